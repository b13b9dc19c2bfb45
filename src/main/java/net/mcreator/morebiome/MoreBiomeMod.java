/*
 * Constructed by the mod loader for the id more_biome, it fetches the mod event bus once and hands
 * it to the block, item and tab registries, in that order.
 */
package net.mcreator.morebiome;

import net.mcreator.morebiome.init.MoreBiomeModBlocks;
import net.mcreator.morebiome.init.MoreBiomeModItems;
import net.mcreator.morebiome.init.MoreBiomeModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("more_biome")
public class MoreBiomeMod {
	public MoreBiomeMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MoreBiomeModBlocks.REGISTRY.register(bus);
		MoreBiomeModItems.REGISTRY.register(bus);
		MoreBiomeModTabs.REGISTRY.register(bus);
	}
}
