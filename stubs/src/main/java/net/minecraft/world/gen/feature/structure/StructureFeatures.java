// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.structure.StructureFeatures: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.StructureFeature;

public class StructureFeatures {
	// PILLAGER_OUTPOST
	public static final StructureFeature<?, ?> field_244135_a = new StructureFeature<>("pillager_outpost");
	// MINESHAFT
	public static final StructureFeature<?, ?> field_244136_b = new StructureFeature<>("mineshaft");
	// STRONGHOLD
	public static final StructureFeature<?, ?> field_244145_k = new StructureFeature<>("stronghold");
}
