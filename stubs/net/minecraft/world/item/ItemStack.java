// Minecraft 1.20.1 stand-in (README).
package net.minecraft.world.item;

/**
 * As a record, equal item and count make equal stacks in this stub; Minecraft's ItemStack does not
 * override equals.
 */
public record ItemStack(Item m_41720_, int m_41613_) {
	public ItemStack(Item item) {
		this(item, 1);
	}
}
