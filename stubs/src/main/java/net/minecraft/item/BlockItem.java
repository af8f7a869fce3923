// Stand-in for Minecraft 1.16.5's net.minecraft.item.BlockItem: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	// Also records itself as the item of its block (Item.field_179220_a).
	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		if (block != null)
			field_179220_a.put(block, this);
	}

	// getBlock
	public Block func_179223_d() {
		return block;
	}

	// onItemUse: places the block against the clicked face (state from getStateForPlacement) if that spot
	// is air, and uses up one item unless the player is in creative mode.
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		BlockItemUseContext placement = new BlockItemUseContext(context);
		World world = placement.func_195991_k();
		BlockPos pos = placement.func_195995_a();
		// Only air is accepted here; the game also places into replaceable blocks such as grass or
		// water.
		if (!world.func_175623_d(pos))
			return ActionResultType.FAIL;
		BlockState state = block.func_196258_a(placement);
		if (state == null)
			return ActionResultType.FAIL;
		world.func_180501_a(pos, state, 11);
		PlayerEntity player = placement.func_195999_j();
		if (player == null || !player.field_71075_bZ.field_75098_d)
			placement.func_195996_i().func_190918_g(1);
		return ActionResultType.SUCCESS;
	}
}
