// Stand-in for Minecraft 1.16.5's com.mojang.blaze3d.matrix.MatrixStack: only what the nortavel mod calls, with plain behaviour.
package com.mojang.blaze3d.matrix;

import net.minecraft.util.math.vector.Quaternion;

// Inert transforms; push and pop are counted and must pair.
public class MatrixStack {
	private int depth;

	// push
	public void func_227860_a_() {
		depth++;
	}

	// pop
	public void func_227865_b_() {
		if (depth == 0)
			throw new IllegalStateException("pop without push");
		depth--;
	}

	// rotate
	public void func_227863_a_(Quaternion rotation) {
	}
}
