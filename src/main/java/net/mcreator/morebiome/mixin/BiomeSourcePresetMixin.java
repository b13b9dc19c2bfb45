/*
 * Hooks the end of the biome-source preset constructor, and only for the mod's overworld and
 * nether preset ids. For those presets it replaces the source provider with a wrapper that builds
 * the original climate parameter list and then passes it, with the preset id and lookup, to
 * MoreBiomeModBiomes.adaptPresetParameterList.
 */
package net.mcreator.morebiome.mixin;

import java.util.function.Function;

import net.mcreator.morebiome.init.MoreBiomeModBiomes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList.Preset;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Preset.class)
public class BiomeSourcePresetMixin {
	@Mutable
	@Shadow
	@Final
	private Preset.SourceProvider f_273865_;

	/**
	 * Injecting at RETURN means the constructor has already stored the provider, so it can be read
	 * and wrapped.
	 */
	@Inject(method = "<init>", at = @At("RETURN"))
	private void daisyChainProvider(ResourceLocation idArg, Preset.SourceProvider ignored, CallbackInfo ci) {
// Which preset was just created?
		if (idArg.equals(MoreBiomeModBiomes.OVERWORLD_BIOMESOURCE_PRESET_ID)
				|| idArg.equals(MoreBiomeModBiomes.NETHER_BIOMESOURCE_PRESET_ID)) {
// Wrap its SourceProvider with our own provider
			var existingProvider = f_273865_;
			// The previous provider is held in a local before the field is overwritten, so the
			// wrapper calls that provider and not itself.
			f_273865_ = new Preset.SourceProvider() {
				@Override
				public <T> Climate.ParameterList<T> m_274430_(Function<ResourceKey<Biome>, T> lookup) {
					Climate.ParameterList<T> originalList = existingProvider.m_274430_(lookup);

					return MoreBiomeModBiomes.adaptPresetParameterList(idArg, originalList, lookup);
				}
			};
		}
	}
}
