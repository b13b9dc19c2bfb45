/*
 * Registers two items under the more_biome namespace through one deferred register; each supplier
 * is a constructor reference, so no item exists until registration runs, and get() works only
 * after that.
 */
package net.mcreator.morebiome.init;

import net.mcreator.morebiome.item.BestworldItem;
import net.mcreator.morebiome.item.FurItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MoreBiomeModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "more_biome");
	public static final RegistryObject<Item> BESTWORLD = REGISTRY.register("bestworld",
			BestworldItem::new);
	public static final RegistryObject<Item> FUR = REGISTRY.register("fur",
			FurItem::new);
}
