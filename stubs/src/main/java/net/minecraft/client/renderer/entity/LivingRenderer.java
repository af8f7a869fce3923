// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.LivingRenderer: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

// Inert.
public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	/**
	 * The model and shadow size are dropped; vanilla keeps both.
	 */
	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
	}
}
