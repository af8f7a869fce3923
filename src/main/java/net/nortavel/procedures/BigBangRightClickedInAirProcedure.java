/*
 * Right-click handler for an item: it pulls the entity, stack and world out of the dependency map,
 * gives up if any is missing, then triggers a block-breaking blast in front of the user and starts
 * an item cooldown.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class BigBangRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public BigBangRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3337);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently; only a missing key is logged. The same
		// holds for the checks below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure BigBangRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency itemstack for procedure BigBangRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure BigBangRightClickedInAir!");
			return;
		}
		// The casts assume the caller put these exact types in the map; anything else throws
		// ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The blast point is the position plus 6 times the unit look vector: standing at x = 10
		// and looking straight along +x puts it at x = 16.
		IWorld world = (IWorld) dependencies.get("world");
		// A right click sets off an explosion of strength 4, 6 blocks ahead of the wielder's look, on
		// the server only. The item type then cools down for 100 ticks.
		if (world instanceof World && !((World) world).field_72995_K)
			((World) world).func_217385_a(null, (entity.func_226277_ct_() + entity.func_70040_Z().field_72450_a * 6), (entity.func_226278_cu_() + entity.func_70040_Z().field_72448_b * 6),
					(entity.func_226281_cx_() + entity.func_70040_Z().field_72449_c * 6), (float) 4, Explosion.Mode.BREAK);
		// The cooldown is set on both sides, outside the server check, and covers every stack of
		// this item.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 100);
	}
}
