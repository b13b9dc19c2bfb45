// Minecraft 1.20.1 stand-in (README).
package net.minecraft.server;

import net.minecraft.core.RegistryAccess;

public record MinecraftServer(RegistryAccess m_206579_) {
}
