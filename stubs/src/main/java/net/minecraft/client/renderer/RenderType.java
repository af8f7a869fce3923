// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.RenderType: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

// Inert: a named render layer.
public class RenderType {
	private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped");
	private static final RenderType CUTOUT = new RenderType("cutout");
	private static final RenderType TRANSLUCENT = new RenderType("translucent");
	private final String name;

	protected RenderType(String name) {
		this.name = name;
	}

	// getCutoutMipped
	public static RenderType func_228641_d_() {
		return CUTOUT_MIPPED;
	}

	// getCutout
	public static RenderType func_228643_e_() {
		return CUTOUT;
	}

	// getTranslucent
	public static RenderType func_228645_f_() {
		return TRANSLUCENT;
	}

	// getEntitySolid
	public static RenderType func_228638_b_(ResourceLocation texture) {
		return new RenderType("entity_solid[" + texture + "]");
	}

	@Override
	public String toString() {
		return name;
	}
}
