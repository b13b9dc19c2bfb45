// Minecraft 1.20.1 stand-in (README).
package net.minecraft.world.level.levelgen.placement;

public enum CaveSurface {
	FLOOR
}
