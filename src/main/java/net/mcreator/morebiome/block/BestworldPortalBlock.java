/*
 * A block with no behaviour of its own, built from BlockBehaviour.Properties.m_284310_().
 */
package net.mcreator.morebiome.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BestworldPortalBlock extends Block {
	public BestworldPortalBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
