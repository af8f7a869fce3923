// Stand-in for Minecraft 1.16.5's net.minecraft.block.TrapDoorBlock: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

public class TrapDoorBlock extends Block {
	public TrapDoorBlock(AbstractBlock.Properties properties) {
		// No state properties are added here; vanilla adds facing, open, half, powered and
		// waterlogged.
		super(properties);
	}
}
