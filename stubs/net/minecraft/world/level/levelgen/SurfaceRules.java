// Minecraft 1.20.1 stand-in (README).
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

public class SurfaceRules {
	public interface RuleSource {
	}

	public interface ConditionSource {
	}

	public record SequenceRuleSource(List<RuleSource> f_189697_) implements RuleSource {
	}

	// Any other rule or condition: its kind and the arguments it was made from.
	public record Rule(String kind, List<Object> arguments) implements RuleSource, ConditionSource {
	}

	public static RuleSource m_198272_(RuleSource... rules) {
		// An empty sequence is accepted in this stub; Minecraft throws when no rule is given.
		return new SequenceRuleSource(List.of(rules));
	}

	public static RuleSource m_189394_(ConditionSource ifTrue, RuleSource thenRun) {
		return new Rule("ifTrue", List.of(ifTrue, thenRun));
	}

	public static RuleSource m_189390_(BlockState state) {
		return new Rule("state", List.of(state));
	}

	@SafeVarargs
	public static ConditionSource m_189416_(ResourceKey<Biome>... biomes) {
		return new Rule("isBiome", List.of((Object[]) biomes));
	}

	public static ConditionSource m_189425_() {
		return new Rule("abovePreliminarySurface", List.of());
	}

	public static ConditionSource m_202171_(int offset, boolean addSurfaceDepth, int secondaryDepthRange, CaveSurface surfaceType) {
		return new Rule("stoneDepthCheck", List.of(offset, addSurfaceDepth, secondaryDepthRange, surfaceType));
	}

	public static ConditionSource m_189382_(int offset, int surfaceDepthMultiplier) {
		return new Rule("waterBlockCheck", List.of(offset, surfaceDepthMultiplier));
	}
}
