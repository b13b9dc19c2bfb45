// Minecraft 1.20.1 stand-in (README).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	public Block(BlockBehaviour.Properties properties) {
	}

	public BlockState m_49966_() {
		// A new state on each call in this stub, equal by block; Minecraft returns one stored
		// default state.
		return new BlockState(this);
	}
}
