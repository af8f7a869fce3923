// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.model.DolphinModel: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.entity.Entity;

// Inert: the dolphin model poses and draws nothing.
public class DolphinModel<T extends Entity> extends EntityModel<T> {
	/**
	 * No parts are built; vanilla builds the body, head, fins and tail.
	 */
	public DolphinModel() {
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
