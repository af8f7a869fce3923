/*
 * Used on a block, it opens the purgatory portal in the space beside the clicked face when that
 * space is air, then damages the held stack by one.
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
import net.nortavel.world.dimension.PurgatoryDimension;

public class PurgatoryItem extends Item {
	/**
	 * Forge injects the item registered as nortavel:purgatory into this null final field; it reads
	 * null until that registration happens.
	 */
	@ObjectHolder("nortavel:purgatory")
	public static final Item block = null;

	public PurgatoryItem() {
		super(new Item.Properties().func_200916_a(MainTabItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// Returns FAIL, with no damage, when the player may not edit the target position.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))
			return ActionResultType.FAIL;
		double x = pos.func_177958_n();
		double y = pos.func_177956_o();
		double z = pos.func_177952_p();
		// A non-air target gets no portal, yet the stack is still damaged and SUCCESS returned.
		if (world.func_175623_d(pos)) {
			PurgatoryDimension.portal.portalSpawn(world, pos);
		}
		// The callback runs only if this damage breaks the stack, playing the break effect for the
		// hand that used it.
		itemstack.func_222118_a(1, (entity), (player) -> {
			player.func_213334_d(context.func_221531_n());
		});
		return ActionResultType.SUCCESS;
	}
}
