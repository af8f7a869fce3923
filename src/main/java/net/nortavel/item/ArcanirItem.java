/*
 * Item with 64 uses that tries to open a portal to another dimension in the block beside the face
 * the player clicks.
 */
package net.nortavel.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.itemgroup.MainTabItemGroup;
import net.nortavel.world.dimension.ArcanirDimension;

public class ArcanirItem extends Item {
	@ObjectHolder("nortavel:arcanir")
	public static final Item block = null;

	public ArcanirItem() {
		super(new Item.Properties().func_200916_a(MainTabItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is the neighbour of the clicked block on the clicked face. For example,
		// clicking the top of a block at y=10 targets y=11.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// If the player may not edit that position with this stack, the use fails before any
		// portal attempt or wear.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			double i = pos.func_177958_n();
			double j = pos.func_177956_o();
			double k = pos.func_177952_p();
			// The portal is tried only when the target block is air, but the stack is worn and
			// SUCCESS returned either way.
			if (world.func_175623_d(pos)) {
				ArcanirDimension.portal.portalSpawn(world, pos);
			}
			// One point of wear per use; if that breaks the stack, the callback plays the break
			// animation for the hand that held it.
			itemstack.func_222118_a(1, entity, (p) -> {
				p.func_213334_d(context.func_221531_n());
			});
			return ActionResultType.SUCCESS;
		}
	}
}
