/*
 * Defines a plain Item subclass, not a mod element, whose use on a block first runs a player check
 * on the target position. If the world test on that position passes, it spawns the portal held by
 * ReldDimension there. It then applies 1 to the stack and reports success.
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
import net.nortavel.world.dimension.ReldDimension;

public class ReldItem extends Item {
	@ObjectHolder("nortavel:reld")
	public static final Item block = null;
	public ReldItem() {
		super(new Item.Properties().func_200916_a(MainTabItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is derived from the clicked position and the clicked face, rather than being
		// the clicked block itself.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// When the player check fails, the method returns FAIL straight away, so no portal spawns
		// and the stack is left untouched.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			int clkx = pos.func_177958_n();
			int clky = pos.func_177956_o();
			int clkz = pos.func_177952_p();
			// The stack call below, with 1 and a callback that receives the context's hand, runs
			// and SUCCESS is returned whether or not this branch spawned a portal.
			if (world.func_175623_d(pos)) {
				ReldDimension.portal.portalSpawn(world, pos);
			}
			itemstack.func_222118_a((int) (1), entity, (c) -> {
				c.func_213334_d(context.func_221531_n());
			});
			return ActionResultType.SUCCESS;
		}
	}
}
