// Stand-in for Forge 36's net.minecraftforge.common.extensions.IForgeBlockState: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common.extensions;

import net.minecraft.block.BlockState;

// Implemented by BlockState: each call asks the state's block.
public interface IForgeBlockState {
	default int getHarvestLevel() {
		BlockState state = (BlockState) this;
		return state.func_177230_c().getHarvestLevel(state);
	}
}
