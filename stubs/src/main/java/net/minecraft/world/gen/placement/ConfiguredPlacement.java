// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.placement.ConfiguredPlacement: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.placement;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
	public final Placement<DC> placement;
	public final DC config;

	public ConfiguredPlacement(Placement<DC> placement, DC config) {
		this.placement = placement;
		this.config = config;
	}

	// Stand-in: the positions this placement makes from pos.
	public List<BlockPos> getPositions(ISeedReader world, Random rand, BlockPos pos) {
		return placement.getPositions(world, rand, config, pos);
	}

	@Override
	public String toString() {
		return "ConfiguredPlacement[" + placement + "]";
	}
}
