// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.EntityRenderer: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

// Inert: rendering draws nothing.
public abstract class EntityRenderer<T extends Entity> {
	/**
	 * The manager is not kept; vanilla stores it for its renderers.
	 */
	protected EntityRenderer(EntityRendererManager renderManager) {
	}

	// render
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
	}

	// getEntityTexture
	public abstract ResourceLocation func_110775_a(T entity);
}
