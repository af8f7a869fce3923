/*
 * Handles a right click in the air with the Nebula item: blinds nearby living entities and puts
 * the item type on cooldown for a player user. It reads the wielder's own position rather than
 * passed coordinates, and searches the given world.
 */
package net.nortavel.procedures;

import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class NebulaRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public NebulaRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3339);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// All three keys must hold non-null values; otherwise neither the blindness nor the
		// cooldown is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure NebulaRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency itemstack for procedure NebulaRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure NebulaRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// A right click spreads a cloud: every other living entity within 6 blocks (each way) of the
		// wielder is blinded for 60 ticks. The item type then cools down for 100 ticks.
		double _x = entity.func_226277_ct_();
		// The box spans 12 blocks on each axis centred on the wielder: a wielder at x=100 covers x
		// 94 to 106.
		double _y = entity.func_226278_cu_();
		double _z = entity.func_226281_cx_();
		List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(_x - 6, _y - 6, _z - 6, _x + 6, _y + 6, _z + 6), null);
		for (Entity entityiterator : _entfound) {
			// The wielder is inside the box, so it is skipped to avoid blinding itself; non-living
			// entities cannot take effects.
			if (entityiterator != entity && entityiterator instanceof LivingEntity)
				((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 60, (int) 0, (false), (false)));
		}
		// The cooldown is set on the item type taken from the stack, so every stack of that item
		// is blocked for 100 ticks; a non-player user gets no cooldown.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 100);
	}
}
