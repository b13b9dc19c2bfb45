/*
 * Holds the more_biome block register with its single portal block, whose constructor reference
 * runs only when the deferred register creates its entries.
 */
package net.mcreator.morebiome.init;

import net.mcreator.morebiome.block.BestworldPortalBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MoreBiomeModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "more_biome");
	public static final RegistryObject<Block> BESTWORLD_PORTAL = REGISTRY.register("bestworld_portal",
			BestworldPortalBlock::new);
}
