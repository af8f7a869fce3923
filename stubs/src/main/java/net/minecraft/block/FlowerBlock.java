// Stand-in for Minecraft 1.16.5's net.minecraft.block.FlowerBlock: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock {
	public FlowerBlock(Effect stewEffect, int stewEffectDuration, AbstractBlock.Properties properties) {
		// The stew effect and duration are dropped; vanilla keeps them for suspicious stew.
		super(properties);
	}

}
