// Minecraft 1.20.1 stand-in (README).
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;

import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class MultiNoiseBiomeSourceParameterList {
	public record Preset(ResourceLocation id, SourceProvider f_273865_) {
		public static final Preset NETHER = new Preset(new ResourceLocation("nether"), points("nether_wastes", "basalt_deltas"));
		/**
		 * These presets hold only a few biomes in this stub; Minecraft's spread many biomes over
		 * many climate points.
		 */
		public static final Preset OVERWORLD = new Preset(new ResourceLocation("overworld"), points("plains", "desert", "forest"));

		// Each biome at the same point.
		private static SourceProvider points(String... biomes) {
			Climate.Parameter p = Climate.Parameter.m_186820_(0F);
			return new SourceProvider() {
				@Override
				public <T> Climate.ParameterList<T> m_274430_(Function<ResourceKey<Biome>, T> lookup) {
					return new Climate.ParameterList<>(Stream.of(biomes).map(biome -> new Pair<>(new Climate.ParameterPoint(p, p, p, p, p, p, 0L),
							lookup.apply(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(biome))))).toList());
				}
			};
		}

		public interface SourceProvider {
			<T> Climate.ParameterList<T> m_274430_(Function<ResourceKey<Biome>, T> lookup);
		}
	}
}
