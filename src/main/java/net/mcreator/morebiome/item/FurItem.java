/*
 * A pickaxe item with an inline tier and repairing turned off, which leaves a fresh copy of itself
 * behind whenever a recipe consumes it.
 */
package net.mcreator.morebiome.item;

import net.mcreator.morebiome.init.MoreBiomeModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FurItem extends PickaxeItem {
	public FurItem() {
		super(new Tier() {
			public int m_6609_() {
				return 99999;
			}

			public float m_6624_() {
				return 33f;
			}

			public float m_6631_() {
				return 19f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 9999;
			}

			// Calling get() here defers it until the ingredient is requested, after registration,
			// rather than while this item is being constructed.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(MoreBiomeModItems.BESTWORLD.get()));
			}
		}, 1, 6f, new Item.Properties().m_41486_().setNoRepair());
	}

	@Override
	public boolean hasCraftingRemainingItem(ItemStack itemstack) {
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		// Returns a new stack, so damage or tag data on the used stack is not kept.
		return new ItemStack(this);
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
