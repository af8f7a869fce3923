/*
 * Turns an item use on a block into a portal spawn. It first checks that the player may act at the
 * derived position. If func_175623_d holds there, it spawns the NewHomeworld portal. Once the
 * check has passed, it applies func_222118_a to the stack and reports SUCCESS.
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
import net.nortavel.world.dimension.NewHomeworldDimension;

public class NewHomeworldItem extends Item{
	@ObjectHolder("nortavel:newhomeworld")
	public static final Item block = null;
	public NewHomeworldItem() {
		// Unlike the mod-element items, this class extends Item directly. It sets
		// MainTabItemGroup.tab and passes 64 to func_200918_c.
		super(new Item.Properties().func_200916_a(MainTabItemGroup.tab).func_200918_c(64));
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// pos is the context's func_195995_a() moved through func_177972_a by func_196000_l(); the
		// check below uses the same func_196000_l() value.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
        
        
		// A failed check returns FAIL before any portal spawn or change to the stack.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))
			return ActionResultType.FAIL;
		double i = pos.func_177958_n();
		double j = pos.func_177956_o();
		double k = pos.func_177952_p();
		
		if (world.func_175623_d(pos))
				NewHomeworldDimension.portal.portalSpawn(world,pos);
		
		// This runs whether or not a portal was spawned. The callback passes the context's
		// func_221531_n() to func_213334_d on the entity.
		itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
		return ActionResultType.SUCCESS;

	}
}
