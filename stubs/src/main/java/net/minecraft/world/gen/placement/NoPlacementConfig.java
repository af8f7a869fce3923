// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.placement.NoPlacementConfig: only what the stand-in placements need.
package net.minecraft.world.gen.placement;

public class NoPlacementConfig implements IPlacementConfig {
	public static final NoPlacementConfig INSTANCE = new NoPlacementConfig();
}
