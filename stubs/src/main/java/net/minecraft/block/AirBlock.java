// Stand-in for Minecraft 1.16.5's net.minecraft.block.AirBlock: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

// Its states are the world's empty space (isAir).
public class AirBlock extends Block {
	public AirBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
