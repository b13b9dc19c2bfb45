// Minecraft 1.20.1 stand-in (README).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public record Holder<T>(ResourceKey<T> key, T m_203334_) {
	public boolean m_203565_(ResourceKey<T> other) {
		return other.equals(key);
	}
}
