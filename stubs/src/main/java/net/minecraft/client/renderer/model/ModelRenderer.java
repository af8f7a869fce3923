// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.model.ModelRenderer: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

// Keeps its rotation; rendering draws nothing.
public class ModelRenderer {
	public float field_78795_f; // rotateAngleX
	public float field_78796_g; // rotateAngleY
	public float field_78808_h; // rotateAngleZ
	public boolean field_78809_i; // mirror

	public ModelRenderer(Model model) {
	}

	// setRotationPoint
	public void func_78793_a(float x, float y, float z) {
	}

	// addChild
	public void func_78792_a(ModelRenderer child) {
	}

	// addBox (sizes are float here so int and float callers both compile)
	public ModelRenderer func_217178_a(String partName, float x, float y, float z, float width, float height, float depth, float delta, int texX, int texY) {
		// No box is kept and no texture offset is set; vanilla does both.
		return this;
	}

	// render: draws nothing
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
