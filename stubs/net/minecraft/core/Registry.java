// Minecraft 1.20.1 stand-in (README).
package net.minecraft.core;

import java.util.stream.Stream;

public interface Registry<T> {
	Stream<T> m_123024_();
}
