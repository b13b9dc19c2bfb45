// Stand-in for Forge 47 and Minecraft 1.20.1 (README): the host's steps and the example start.
package net.minecraftforge.fml;

import com.mojang.datafixers.util.Pair;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList.Preset;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class StandInHost {
	public static final RegisterEvent REGISTRY = new RegisterEvent();
	private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

	// Finds @Mod and @Mod.EventBusSubscriber classes by their bytes, constructs the mod, registers
	// each subscriber on the bus it names and posts the registration event on the mod bus.
	public static void load() throws Exception {
		List<Class<?>> found = new ArrayList<>();
		try (Stream<Path> files = Files.walk(Path.of(ClassLoader.getSystemResource("META-INF/mods.toml").toURI()).getParent().getParent())) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				ClassNode node = new ClassNode();
				new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
				if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(a -> a.desc.startsWith("Lnet/minecraftforge/fml/common/Mod")))
					found.add(Class.forName(node.name.replace('/', '.')));
			}
		}
		for (Class<?> mod : found)
			if (mod.isAnnotationPresent(Mod.class))
				mod.getConstructor().newInstance();
		for (Class<?> subscriber : found) {
			Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			if (annotation != null)
				(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(subscriber);
		}
		// One registration event collects every register's entries here, where Forge posts one
		// event per registry.
		post(REGISTRY);
	}

	private static <E> E post(E event) {
		MOD_BUS.post(event);
		return event;
	}

	public static void commonSetup() {
		post(new FMLCommonSetupEvent());
	}

	public static Map<ResourceLocation, DimensionSpecialEffects> dimensionEffects() {
		return post(new RegisterDimensionSpecialEffectsEvent(new LinkedHashMap<>())).effects();
	}

	public static List<Item> tabContents(ResourceKey<CreativeModeTab> tab) {
		return post(new BuildCreativeModeTabContentsEvent(tab, new ArrayList<>())).items();
	}

	// Each biome is resolved as the game does: minecraft's are built in, any other needs its data file.
	public static List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters(Preset preset) {
		return preset.f_273865_().m_274430_(key -> {
			ResourceLocation id = key.location();
			if (!id.namespace().equals("minecraft") && ClassLoader.getSystemResource("data/" + id.namespace() + "/worldgen/biome/" + id.path() + ".json") == null)
				throw new IllegalStateException("Unknown biome: " + id);
			return new Holder<>(key, new Biome());
		}).m_186850_();
	}

	// Posts ServerAboutToStartEvent on the Forge bus, with the stems in the server's registry.
	public static void startServer(LevelStem... stems) {
		Registry<LevelStem> registry = () -> Stream.of(stems);
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(new MinecraftServer(new RegistryAccess(Map.of(Registries.f_256862_, registry)))));
	}

	public static LevelStem stem(ResourceKey<DimensionType> type, SurfaceRules.RuleSource surfaceRule) {
		return new LevelStem(new Holder<>(type, new DimensionType()), new NoiseBasedChunkGenerator(new Holder<>(null, new NoiseGeneratorSettings(surfaceRule))));
	}

	public static SurfaceRules.RuleSource surfaceRule(LevelStem stem) {
		return ((NoiseBasedChunkGenerator) stem.f_63976_()).m_224341_().m_203334_().surfaceRule();
	}

	public static void main(String[] args) throws Exception {
		load();
		System.out.println("Registered: " + REGISTRY.entries.keySet());
		commonSetup();
		System.out.println("Dimension effects: " + dimensionEffects().keySet());
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256869_, ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("combat"))))
			System.out.println("Tab " + tab.location() + ": " + tabContents(tab).stream().map(item -> item.getClass().getSimpleName()).toList());
		for (Preset preset : List.of(Preset.OVERWORLD, Preset.NETHER)) {
			var points = parameters(preset);
			System.out.println(preset.id() + " preset: " + points.size() + " points, added " + points.stream().map(p -> p.getSecond().key().location()).filter(id -> !id.namespace().equals("minecraft")).toList());
		}
		SurfaceRules.RuleSource dirt = SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_()), gravel = SurfaceRules.m_189390_(Blocks.f_49994_.m_49966_());
		LevelStem[] stems = {stem(BuiltinDimensionTypes.f_223538_, SurfaceRules.m_198272_(gravel, dirt)), stem(BuiltinDimensionTypes.f_223539_, gravel), stem(BuiltinDimensionTypes.f_223540_, dirt)};
		startServer(stems);
		for (LevelStem stem : stems)
			System.out.println(stem.f_63975_().key().location() + " surface rule: " + surfaceRule(stem));
	}
}
