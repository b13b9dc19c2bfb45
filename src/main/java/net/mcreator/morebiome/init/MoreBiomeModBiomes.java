package net.mcreator.morebiome.init;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.placement.CaveSurface;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Only static methods are subscribed through this annotation; no bus is named, so the default
 * event bus is used. Common setup is posted on the mod bus, hence the nested handler.
 */
@Mod.EventBusSubscriber
public class MoreBiomeModBiomes {
	// Defined biomeSource preset resource location values
	public static final ResourceLocation OVERWORLD_BIOMESOURCE_PRESET_ID = new ResourceLocation("overworld");
	public static final ResourceLocation NETHER_BIOMESOURCE_PRESET_ID = new ResourceLocation("nether");

	/**
	 * Gate for adaptPresetParameterList: preset parameter lists come back unchanged until
	 * onCommonSetup sets this. Nothing here resets it to false.
	 */
	private static boolean BOOTSTRAP_VALIDATION_PASSED = false;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class CommonSetupHandler {
		@SubscribeEvent
		public static void onCommonSetup(FMLCommonSetupEvent event) {
			BOOTSTRAP_VALIDATION_PASSED = true;
		}
	}

	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		// Every level stem in the server's registry access is visited so each qualifying noise
		// generator's settings can hold its dimension type.
		Registry<LevelStem> levelStemTypeRegistry = event.getServer().m_206579_().m_175515_(Registries.f_256862_);
		for (LevelStem levelStem : levelStemTypeRegistry.m_123024_().toList()) {
			Holder<DimensionType> dimensionType = levelStem.f_63975_();
			// Only stems whose type is BuiltinDimensionTypes.f_223539_ or f_223538_ go on; all
			// others are skipped.
			if (!(dimensionType.m_203565_(BuiltinDimensionTypes.f_223539_) || dimensionType.m_203565_(BuiltinDimensionTypes.f_223538_)))
				continue;
			// Stems with any other generator class are left alone. The cast through Object always
			// compiles, but it throws ClassCastException if the settings object does not implement
			// MoreBiomeModNoiseGeneratorSettings.
			if (levelStem.f_63976_() instanceof NoiseBasedChunkGenerator noiseGenerator) {
				((MoreBiomeModNoiseGeneratorSettings) (Object) noiseGenerator.m_224341_().m_203334_()).setmore_biomeDimensionTypeReference(dimensionType);
			}
		}
	}


	/**
	 * Adapts the surface rules of the provided dimension type.
	 * For the overworld, additional surface rules are injected onto the base rule.
	 * Note that not every dimension will have surface rules to be adapted as a result; but it does not mean it is incorrect to do this. 
 	 *
	 * @param currentRuleSource : The rule source being adapted 
	 * @param dimensionType : The dimension type for which the rules are supposed to apply	
 	 */
	public static SurfaceRules.RuleSource adaptSurfaceRule(SurfaceRules.RuleSource currentRuleSource, Holder<DimensionType> dimensionType) {
		// Only f_223538_ gets extra rules; any other type, including f_223539_, gets the same rule
		// instance back.
		if (dimensionType.m_203565_(BuiltinDimensionTypes.f_223538_)) {
			return injectOverworldSurfaceRules(currentRuleSource);
		}
		return currentRuleSource;
	}

	/**
	 * Depending on the provided resource location, this method can also adapt the parameter list (the 'Climate.ParameterList&lt;Holder&lt;Biome&gt;&gt;' data)
	 * for the biomeSource registered to a resource location ID.
	 * 
	 * The method returns the original list if no modification was applied.
 	 *
	 * @param id: The resource location id for which the parameter list may or may not be adapted
	 * @param originalList: The original parameter list based on biome data values provided by the default biome source 
	 * @param lookup: The biome data lookup function
 	 */
	public static <T> Climate.ParameterList<T> adaptPresetParameterList(ResourceLocation id, 
	Climate.ParameterList<T> originalList, Function<ResourceKey<Biome>, T> lookup) {
		// Before common setup has run, every id receives the original list.
		if (!BOOTSTRAP_VALIDATION_PASSED) return originalList;
		// A ResourceLocation with no namespace is minecraft, so only minecraft:overworld is
		// modified; NETHER_BIOMESOURCE_PRESET_ID falls through unchanged.
		if (id.equals(OVERWORLD_BIOMESOURCE_PRESET_ID)) {
			return modifyOverworldParameterPoints(originalList, lookup);
		}
		return originalList;
	}

	/**
	 * Injects a set of additional rules onto the surface rules provided as base rule source.
	 *
	 * @param currentRuleSource: The base rule source onto which further rules will be applies. 
	 */
	private static SurfaceRules.RuleSource injectOverworldSurfaceRules(SurfaceRules.RuleSource currentRuleSource) {
		// Mod rules go first because a surface rule sequence uses the first entry that yields a
		// block. Final order: furbiom, fembiom, then the base rules.
		List<SurfaceRules.RuleSource> customSurfaceRules = new ArrayList<>();
		customSurfaceRules.add(preliminarySurfaceRule(
				ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("more_biome", "furbiom")),
				Blocks.f_50440_.m_49966_(), Blocks.f_50493_.m_49966_(),
				Blocks.f_49994_.m_49966_()));
		customSurfaceRules.add(preliminarySurfaceRule(
				ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("more_biome", "fembiom")),
				Blocks.f_50440_.m_49966_(), Blocks.f_50493_.m_49966_(),
				Blocks.f_49994_.m_49966_()));

			
		// An existing sequence is flattened into the new one instead of being nested inside it.
		if (currentRuleSource instanceof SurfaceRules.SequenceRuleSource sequenceRuleSource) {
			customSurfaceRules.addAll(sequenceRuleSource.f_189697_());
			return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
		}
		// Any other kind of rule becomes the last entry of the new sequence.
		customSurfaceRules.add(currentRuleSource);
		return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
	}


	/**
	 * Appends a set of inline biome entries to the default list provided by the dimension.
	 *
	 * @param originalList : The original parameter list
	 * @param lookup: The biome key lookup mapping function
 	 */
	public static <T> Climate.ParameterList<T> modifyOverworldParameterPoints(Climate.ParameterList<T> originalList, Function<ResourceKey<Biome>, T> lookup) {
		// Copied into a new list, so originalList itself is never modified.
		List<Pair<Climate.ParameterPoint, T>> parameters = new ArrayList<>(originalList.m_186850_());
		// Each biome gets two points that differ only in the fifth parameter, fixed at 0.0 and at
		// 1.0. For example, the third range spans 0.3 to 1.0 and the sixth spans -1.0 to 1.0, with
		// offset 0L throughout.
		parameters.add(new Pair<>(
				new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5F, 0.5F), 
				Climate.Parameter.m_186822_(-0.5F, 0.5F),
				Climate.Parameter.m_186822_(0.3F, 1.0F), 
				Climate.Parameter.m_186822_(-0.5F, 0.5F), 
				Climate.Parameter.m_186820_(0.0F), 
				Climate.Parameter.m_186822_(-1.0F, 1.0F), 
				0L), lookup.apply(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("more_biome", "furbiom")))));
		parameters.add(new Pair<>(
				new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5F, 0.5F), 
				Climate.Parameter.m_186822_(-0.5F, 0.5F), 
				Climate.Parameter.m_186822_(0.3F, 1.0F),
				Climate.Parameter.m_186822_(-0.5F, 0.5F), 
				Climate.Parameter.m_186820_(1.0F), 
				Climate.Parameter.m_186822_(-1.0F, 1.0F),
				0L), lookup.apply(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("more_biome", "furbiom")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(
				Climate.Parameter.m_186822_(-0.5F, 0.5F), 
				Climate.Parameter.m_186822_(-0.5F, 0.5F), 
				Climate.Parameter.m_186822_(0.3F, 1.0F),
				Climate.Parameter.m_186822_(-0.5F, 0.5F), 
				Climate.Parameter.m_186820_(0.0F), 
				Climate.Parameter.m_186822_(-1.0F, 1.0F),
				0L), lookup.apply(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("more_biome", "fembiom")))));			
		parameters.add(new Pair<>(
				new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5F, 0.5F), 
				Climate.Parameter.m_186822_(-0.5F, 0.5F), 
				Climate.Parameter.m_186822_(0.3F, 1.0F),
				Climate.Parameter.m_186822_(-0.5F, 0.5F), 
				Climate.Parameter.m_186820_(1.0F), 
				Climate.Parameter.m_186822_(-1.0F, 1.0F), 
				0L), lookup.apply(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("more_biome", "fembiom")))));	
		// The original entries come first, followed by the four added points.
		return new Climate.ParameterList<>(parameters);
	}
	
	/**
	 * Returns a surface rule with simple parameters 
 	 */
	private static SurfaceRules.RuleSource preliminarySurfaceRule(ResourceKey<Biome> biomeKey, BlockState groundBlock, BlockState undergroundBlock, BlockState underwaterBlock) {
		// Applies only in biomeKey and only where m_189425_ holds. The first sequence entry uses
		// m_202171_(0, false, 0, FLOOR): groundBlock if m_189382_(-1, 0) also holds, else
		// underwaterBlock. The second entry uses m_202171_(0, true, 0, FLOOR) and yields
		// undergroundBlock. Earlier entries win.
		return SurfaceRules.m_189394_(SurfaceRules.m_189416_(biomeKey), 
		SurfaceRules.m_189394_(SurfaceRules.m_189425_(), 
		SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, false, 0, CaveSurface.FLOOR), 
		SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_189382_(-1, 0), 
		SurfaceRules.m_189390_(groundBlock)), SurfaceRules.m_189390_(underwaterBlock))), 
		SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, true, 0, CaveSurface.FLOOR), 
		SurfaceRules.m_189390_(undergroundBlock))))); 
	}

	/**
	 * Implemented by the noise generator settings to receive their dimension type reference
	 * (See {@link MoreBiomeModBiomes#onServerAboutToStart(ServerAboutToStartEvent)} )
 	 */
	public interface MoreBiomeModNoiseGeneratorSettings {
		/**
		 * Called once per qualifying stem from onServerAboutToStart, before the server starts.
		 */
		void setmore_biomeDimensionTypeReference(Holder<DimensionType> dimensionType);
	}
}
