// Minecraft 1.20.1 stand-in (README).
package net.minecraft.world.level.dimension;

import net.minecraft.resources.*;

public class BuiltinDimensionTypes {
	public static final ResourceKey<DimensionType> f_223538_ = key("overworld"), f_223539_ = key("the_nether"), f_223540_ = key("the_end");

	private static ResourceKey<DimensionType> key(String name) {
		return new ResourceKey<>(new ResourceLocation("dimension_type"), new ResourceLocation(name));
	}
}
