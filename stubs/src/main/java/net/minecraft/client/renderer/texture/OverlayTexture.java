// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.texture.OverlayTexture: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	// NO_OVERLAY (inert value)
	public static final int field_229196_a_ = 0;
}
