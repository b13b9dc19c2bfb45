/*
 * JUnit 5 tests that load the mod once and then check what it contributes: registry entries and
 * their exact classes, creative tab contents, the fur tool's tier and crafting remainder,
 * overworld biome points after common setup, overworld surface rules at server start, and the
 * bestworld sky effects. Every test reads the same static registry map and event buses that
 * StandInHost.load builds. Tab contents and dimension effects come from a fresh event posted on
 * each call.
 */
package net.mcreator.morebiome;

import static net.minecraftforge.fml.StandInHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.morebiome.block.BestworldPortalBlock;
import net.mcreator.morebiome.init.MoreBiomeModItems;
import net.mcreator.morebiome.item.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList.Preset;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.*;

class MoreBiomeModTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs once for the class: it finds the mod's classes, constructs the mod, registers
		// subscribers and posts registration, so every test sees the same registered objects.
		StandInHost.load();
	}

	@Test
	void registersTheBlockAndItems() {
		// The LinkedHashMap keeps the order in which the registers were put on the bus in the mod
		// constructor, so block entries come before item entries.
		assertEquals("[more_biome:bestworld_portal, more_biome:bestworld, more_biome:fur]", REGISTRY.entries.keySet().toString());
		// getClass is used instead of instanceof, so each entry must be exactly that class, in the
		// same order as the keys.
		assertEquals(List.of(BestworldPortalBlock.class, BestworldItem.class, FurItem.class), REGISTRY.entries.values().stream().map(Object::getClass).toList());
	}

	@Test
	void putsTheItemsInOneVanillaTab() {
		// Both items must be added to the tools tab, bestworld before fur.
		assertEquals(List.of(MoreBiomeModItems.BESTWORLD.get(), MoreBiomeModItems.FUR.get()), tabContents(CreativeModeTabs.f_256869_));
		// A tab key built from a bare path gets the minecraft namespace, and the mod may add
		// nothing to it.
		assertEquals(List.of(), tabContents(ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("combat"))));
	}

	@Test
	void furIsAFireResistantPickaxeRepairedWithBestworld() {
		FurItem fur = (FurItem) MoreBiomeModItems.FUR.get();
		Tier tier = fur.m_43314_();
		// The floats are written as 33f and 19f because List.equals compares boxed values, and
		// Integer 33 never equals Float 33.0.
		assertEquals(List.of(99999, 33f, 19f, 4, 9999), List.of(tier.m_6609_(), tier.m_6624_(), tier.m_6631_(), tier.m_6604_(), tier.m_6601_()));
		// The repair ingredient matches by item, so a bestworld stack passes and a fur stack does
		// not.
		assertTrue(tier.m_6282_().test(new ItemStack(MoreBiomeModItems.BESTWORLD.get())));
		assertFalse(tier.m_6282_().test(new ItemStack(fur)));
		// A stack of two, so the remainder expected below can be told apart from the whole stack.
		ItemStack worn = new ItemStack(fur, 2);
		// All four flags are checked in one assertion, so a failure will not show which one broke.
		assertTrue(fur.m_41475_() && !fur.isRepairable(worn) && fur.hasCraftingRemainingItem(worn) && fur.m_5812_(worn));
		// Relies on ItemStack record equality: the same item with a count of one.
		assertEquals(new ItemStack(fur, 1), fur.getCraftingRemainingItem(worn));
	}

	// The only test that posts common setup, so the first list is the preset's own in any test order.
	@Test
	void overworldGetsTheBiomesOnlyAfterCommonSetup() {
		// Both presets are captured before common setup as the baselines.
		var overworld = parameters(Preset.OVERWORLD);
		var nether = parameters(Preset.NETHER);
		commonSetup();
		var adapted = parameters(Preset.OVERWORLD);
		// The adapted list must start with the untouched preset points, in their order, so the
		// mod's points are only appended.
		assertEquals(overworld, adapted.subList(0, overworld.size()));
		// Each added biome appears twice, at depth minimum 0 and then 1, furbiom first, and each
		// entry is printed as its biome id followed by that depth.
		assertEquals(List.of("more_biome:furbiom 0.0", "more_biome:furbiom 1.0", "more_biome:fembiom 0.0", "more_biome:fembiom 1.0"),
				adapted.subList(overworld.size(), adapted.size()).stream().map(p -> p.getSecond().key().location() + " " + p.getFirst().depth().min()).toList());
		// Common setup must leave the nether preset unchanged.
		assertEquals(nether, parameters(Preset.NETHER));
	}

	@Test
	void overworldSurfaceRulesPutTheBiomeRulesFirst() {
		// Two distinct state rules, so that their positions within a sequence can be traced
		// afterwards.
		SurfaceRules.RuleSource dirt = SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_()), gravel = SurfaceRules.m_189390_(Blocks.f_49994_.m_49966_());
		// One overworld stem starts with a sequence and one with a single rule, so both shapes are
		// covered.
		LevelStem overworld = stem(BuiltinDimensionTypes.f_223538_, SurfaceRules.m_198272_(gravel, dirt)), single = stem(BuiltinDimensionTypes.f_223538_, dirt);
		LevelStem nether = stem(BuiltinDimensionTypes.f_223539_, gravel);
		// The last stem's generator is not noise-based; the test passes only if server start copes
		// with it without throwing.
		startServer(overworld, single, nether, new LevelStem(nether.f_63975_(), new ChunkGenerator() {
		}));
		// The two biome rules go ahead of the existing entries, which keep their order.
		assertEquals(List.of("more_biome:furbiom", "more_biome:fembiom", gravel, dirt), entries(overworld));
		// A lone rule ends up in a sequence, placed after the biome rules.
		assertEquals(List.of("more_biome:furbiom", "more_biome:fembiom", dirt), entries(single));
		// A nether stem must keep the very same rule object.
		assertSame(gravel, surfaceRule(nether));
	}

	// Each biome rule as its biome, other entries as they are.
	private static List<Object> entries(LevelStem stem) {
		// Casts the stem's rule to a sequence, so this throws ClassCastException if it is not one;
		// for each ifTrue rule, it reads the first key of that rule's condition.
		return ((SurfaceRules.SequenceRuleSource) surfaceRule(stem)).f_189697_().stream().map(rule -> rule instanceof SurfaceRules.Rule test && test.kind().equals("ifTrue")
				? ((ResourceKey<?>) ((SurfaceRules.Rule) test.arguments().get(0)).arguments().get(0)).location().toString() : rule).toList();
	}

	@Test
	void bestworldSkyKeepsTheFogColourAndIsNeverFoggy() {
		// Posts a fresh effects event and takes the entry registered under more_biome:bestworld.
		var effects = dimensionEffects().get(new ResourceLocation("more_biome:bestworld"));
		Vec3 colour = new Vec3(0.1, 0.2, 0.3);
		// assertSame, because the same colour object must come back, not an equal copy.
		assertSame(colour, effects.m_5927_(colour, 0.5f));
		// 3 and 7 are one sample of the arguments, which are expected to give false.
		assertFalse(effects.m_5781_(3, 7));
	}
}
