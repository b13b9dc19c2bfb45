/*
 * A plain item built from default properties, with no overrides.
 */
package net.mcreator.morebiome.item;

import net.minecraft.world.item.Item;

public class BestworldItem extends Item {
	public BestworldItem() {
		super(new Item.Properties());
	}
}
