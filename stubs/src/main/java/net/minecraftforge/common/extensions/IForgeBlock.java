// Stand-in for Forge 36's net.minecraftforge.common.extensions.IForgeBlock: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common.extensions;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;

// Defaults only; Block may declare the same methods with its own state (harvest level and tool from its Properties).
public interface IForgeBlock {
	default int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Always 0 here; Forge's default reads the vanilla fire block's flammability table.
		return 0;
	}

	default boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		// Always false here; Forge's default weighs the plant type against the soil block.
		return false;
	}

	default int getHarvestLevel(BlockState state) {
		return -1;
	}

	default ToolType getHarvestTool(BlockState state) {
		return null;
	}
}
