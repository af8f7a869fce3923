// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.ItemRenderer: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client.renderer;

// Inert.
public class ItemRenderer {
}
