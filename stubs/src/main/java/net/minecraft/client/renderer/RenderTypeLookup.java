// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.RenderTypeLookup: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;

// Inert: render layers are not kept.
public class RenderTypeLookup {
	// Forge
	public static void setRenderLayer(Block block, RenderType type) {
	}
}
