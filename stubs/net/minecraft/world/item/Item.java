// Minecraft 1.20.1 stand-in (README).
package net.minecraft.world.item;

public class Item {
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public boolean m_41475_() {
		return properties.fireResistant;
	}

	public boolean isRepairable(ItemStack stack) {
		return properties.canRepair;
	}

	public boolean hasCraftingRemainingItem(ItemStack stack) {
		return false;
	}

	/**
	 * Gives null in this stub; Forge gives an empty stack when there is no remainder.
	 */
	public ItemStack getCraftingRemainingItem(ItemStack stack) {
		return null;
	}

	public static class Properties {
		private boolean fireResistant, canRepair = true;

		public Properties m_41486_() {
			fireResistant = true;
			return this;
		}

		public Properties setNoRepair() {
			canRepair = false;
			return this;
		}
	}
}
