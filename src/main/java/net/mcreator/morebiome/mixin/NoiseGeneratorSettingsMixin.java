/*
 * Gives noise generator settings a dimension-type reference that can be set from outside. It also
 * wraps surfaceRule so that, once a reference is set, the returned rule is adapted for that
 * dimension type.
 */
package net.mcreator.morebiome.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.mcreator.morebiome.init.MoreBiomeModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements MoreBiomeModBiomes.MoreBiomeModNoiseGeneratorSettings {
@Unique
	private Holder<DimensionType> more_biome_dimensionTypeReference;

	@WrapMethod(method = "surfaceRule")
	public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original) {
		SurfaceRules.RuleSource retval = original.call();
		// Until the setter is called the field stays null, and the original rule is returned
		// unchanged.
		if (more_biome_dimensionTypeReference != null) {
			// Adapt the original rule for the referenced dimension type
			retval = MoreBiomeModBiomes.adaptSurfaceRule(retval, more_biome_dimensionTypeReference);
		}
		return retval;
	}
/**
 * Storing the reference changes the result of every later surfaceRule call on this settings
 * instance.
 */
@Override
	public void setmore_biomeDimensionTypeReference(Holder<DimensionType> dimensionType) {
		more_biome_dimensionTypeReference = dimensionType;
	}
}
