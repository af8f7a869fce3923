// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.EntityRendererManager: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client.renderer.entity;

// Inert.
public class EntityRendererManager {
}
