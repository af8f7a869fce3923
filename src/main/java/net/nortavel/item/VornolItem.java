/*
 * Defines an item that, when used on a block face the player may edit, tries to spawn a
 * VornolDimension portal and then calls func_222118_a on the stack with 1 and the player.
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
import net.nortavel.world.dimension.VornolDimension;

public class VornolItem extends Item{
	/**
	 * Forge fills this with the item registered as nortavel:vornol; this class never sets that
	 * name itself.
	 */
	@ObjectHolder("nortavel:vornol")
	public static final Item block = null;
	
	public VornolItem() {
		super(new Item.Properties().func_200916_a(MainTabItemGroup.tab).func_200918_c((int) (64)));
	}
	
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target position is derived from the clicked position and the clicked face, and the
		// same face is later passed to the permission check.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		
		// If the player fails this check, the method returns FAIL before touching the world or the
		// stack.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		}
		
		double x = pos.func_177958_n(); double y = pos.func_177956_o(); double z = pos.func_177952_p();
		
		// The portal is attempted only when this world test on pos passes; otherwise nothing
		// spawns, but the stack call still happens and SUCCESS is still returned.
		if(world.func_175623_d(pos))
			VornolDimension.portal.portalSpawn(world, pos); 
		
		// The callback hands the context's hand to the user, and it runs only if the stack call
		// invokes it.
		itemstack.func_222118_a(1, entity, (user) -> { user.func_213334_d(context.func_221531_n()); });
		
		return ActionResultType.SUCCESS;
	}
}
