/*
 * Used on a block face the player may edit, this item spawns the Duneland portal in the space next
 * to that face if the space is air. It then spends one point of its 64 durability.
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
import net.nortavel.world.dimension.DunelandDimension;

public class DunelandItem extends Item {
	@ObjectHolder("nortavel:duneland")

	public static final Item block = null;
	public DunelandItem() {
		super(new Item.Properties().func_200916_a(MainTabItemGroup.tab).func_200918_c(64));
	}
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is the block next to the clicked face: clicking the top of (10, 64, 10) gives
		// (10, 65, 10).
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// When editing is refused, FAIL is returned before any durability is spent.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			double i = pos.func_177958_n();
			double j = pos.func_177956_o();
			double k = pos.func_177952_p();
			if (world.func_175623_d(pos)) {
				DunelandDimension.portal.portalSpawn(world, pos);
			}
			// One point is spent even when the space was not air and no portal spawned. If the
			// stack breaks, the break animation plays for the hand that used it.
			itemstack.func_222118_a(1, entity, player -> player.func_213334_d(context.func_221531_n()));
			return ActionResultType.SUCCESS;
		}
	}
}
