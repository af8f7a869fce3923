// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.placement.IPlacementConfig: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}
