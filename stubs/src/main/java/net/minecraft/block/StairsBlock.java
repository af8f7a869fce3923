// Stand-in for Minecraft 1.16.5's net.minecraft.block.StairsBlock: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

public class StairsBlock extends Block {
	public StairsBlock(BlockState modelState, AbstractBlock.Properties properties) {
		// The model state is ignored; vanilla keeps it and passes some behaviour on to that block.
		super(properties);
	}

}
