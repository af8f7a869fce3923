// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.model.ModelRenderer: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

// Keeps its pivot, rotation, boxes and children; rendering draws nothing.
public class ModelRenderer {
	public float field_78800_c; // rotationPointX
	public float field_78797_d; // rotationPointY
	public float field_78798_e; // rotationPointZ
	public float field_78795_f; // rotateAngleX
	public float field_78796_g; // rotateAngleY
	public float field_78808_h; // rotateAngleZ
	public boolean field_78809_i; // mirror
	// Stand-in: each box as {x, y, z, width, height, depth, delta, texX, texY}.
	public final List<float[]> boxes = new ArrayList<>();
	public final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model) {
	}

	// setRotationPoint
	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	// addChild
	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	// addBox (sizes are float here so int and float callers both compile)
	public ModelRenderer func_217178_a(String partName, float x, float y, float z, float width, float height, float depth, float delta, int texX, int texY) {
		boxes.add(new float[] {x, y, z, width, height, depth, delta, texX, texY});
		return this;
	}

	// render: visits the children, draws nothing
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		for (ModelRenderer child : children)
			child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
