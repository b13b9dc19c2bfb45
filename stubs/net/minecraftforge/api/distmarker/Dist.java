// Forge 47 stand-in (README).
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT
}
