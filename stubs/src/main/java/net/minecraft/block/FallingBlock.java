// Stand-in for Minecraft 1.16.5's net.minecraft.block.FallingBlock: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

// The stand-in does not make it fall.
public class FallingBlock extends Block {
	public FallingBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
