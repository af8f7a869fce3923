// Stand-in for Minecraft 1.16.5's net.minecraft.item.BlockItemUseContext: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

// Placing a block: getPos is the spot next to the clicked face.
public class BlockItemUseContext extends ItemUseContext {
	public BlockItemUseContext(ItemUseContext context) {
		// Always offset; the game keeps a replaceable clicked block's spot.
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(),
				context.func_195995_a().func_177972_a(context.func_196000_l()), context.func_196000_l());
	}
}
