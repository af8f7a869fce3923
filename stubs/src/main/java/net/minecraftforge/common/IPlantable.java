// Stand-in for Forge 36's net.minecraftforge.common.IPlantable: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IPlantable {
	default PlantType getPlantType(IBlockReader world, BlockPos pos) {
		return PlantType.PLAINS;
	}

	// Plain: the state at the position.
	default BlockState getPlant(IBlockReader world, BlockPos pos) {
		return world.func_180495_p(pos);
	}
}
