// Stand-in for Forge 36's net.minecraftforge.common.IPlantable: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IPlantable {
	default PlantType getPlantType(IBlockReader world, BlockPos pos) {
		// Always PLAINS here; Forge's default chooses by the kind of block.
		return PlantType.PLAINS;
	}
}
