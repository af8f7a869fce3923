// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.placement.DecoratedPlacementConfig: only what the stand-in placements need.
package net.minecraft.world.gen.placement;

// outer is applied first, then inner at each of its positions.
public class DecoratedPlacementConfig implements IPlacementConfig {
	public final ConfiguredPlacement<?> outer;
	public final ConfiguredPlacement<?> inner;

	public DecoratedPlacementConfig(ConfiguredPlacement<?> outer, ConfiguredPlacement<?> inner) {
		this.outer = outer;
		this.inner = inner;
	}
}
