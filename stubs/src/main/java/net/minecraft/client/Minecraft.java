// Stand-in for Minecraft 1.16.5's net.minecraft.client.Minecraft: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;

// Inert client: a singleton that hands out an item renderer and draws nothing.
public class Minecraft {
	/**
	 * Built when the class loads; vanilla sets its instance when the client starts.
	 */
	private static final Minecraft INSTANCE = new Minecraft();
	private final ItemRenderer itemRenderer = new ItemRenderer();

	// getInstance
	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	// getItemRenderer
	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}
}
