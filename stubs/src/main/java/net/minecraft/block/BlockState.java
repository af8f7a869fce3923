// Stand-in for Minecraft 1.16.5's net.minecraft.block.BlockState: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.state.Property;
import net.minecraftforge.common.extensions.IForgeBlockState;

// Made only by StateContainer: one canonical instance per (block, values). getHarvestLevel comes from IForgeBlockState.
public class BlockState extends AbstractBlock.AbstractBlockState implements IForgeBlockState {
	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
		super(block, values);
	}
}
