// Minecraft 1.20.1 stand-in (README).
package net.minecraft.core;

import java.util.Map;

import net.minecraft.resources.ResourceKey;

public record RegistryAccess(Map<ResourceKey<?>, Registry<?>> registries) {
	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		// A missing registry gives null in this stub, where Minecraft throws.
		return (Registry<E>) registries.get(key);
	}
}
