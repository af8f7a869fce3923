/*
 * Item that, when used on a block, asks AbyssDimension.portal to spawn a portal next to the
 * clicked face and then wears the used stack by one.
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
import net.nortavel.world.dimension.AbyssDimension;

public class AbyssItem extends Item {
	@ObjectHolder("nortavel:abyss")
	public static final Item block = null;
	public AbyssItem() {
		super(new Item.Properties().func_200916_a(MainTabItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();

		// If this check fails, FAIL is returned before anything changes: no portal is spawned and
		// the stack takes no wear.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// A portal is only attempted when func_175623_d is true for pos. Otherwise the use
			// still returns SUCCESS and still costs wear.
			if (world.func_175623_d(pos)) {
				AbyssDimension.portal.portalSpawn(world, pos);
			}

			// func_222118_a is applied with amount 1 on every successful path, and its callback
			// calls func_213334_d with the hand from the context.
			itemstack.func_222118_a(1, entity, p -> p.func_213334_d(context.func_221531_n()));
			return ActionResultType.SUCCESS;
		}
	}
}
