/*
 * Applies one step of frost harm to the entity taken from the map. Nothing happens if a player
 * holds FrigidEmblemItem or if func_70658_aO reports 10 or more. Otherwise it may first apply a
 * small fixed vector, then calls func_70066_B and deals 1 point of damage with
 * DamageSource.field_205132_u.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.FrigidEmblemItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class FrostOnPotionActiveTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public FrostOnPotionActiveTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1092);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure FrostOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both tests must hold. Non-players get false for the emblem test, and non-living entities
		// count as 0, so they always pass the < 10 test. For example, a value of 9 lets the harm
		// through while 10 blocks it.
		if (((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrigidEmblemItem.block, (int) (1))) : false) != true)
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) < 10) {
			// The band of ±0.00000001 treats the component read by func_82617_b as zero, and only
			// then is func_213295_a called. The 0.05000000074505806 in the vector is the exact
			// double value of the float 0.05f.
			if (entity.func_213322_ci().func_82617_b() < 0.00000001 && entity.func_213322_ci().func_82617_b() > -0.00000001) {
				entity.func_213295_a(null, new Vector3d(0.25, 0.05000000074505806, 0.25));
			}
			entity.func_70066_B();
			// This damage is dealt on every call that passes the guard, whether or not the vector
			// step above ran.
			entity.func_70097_a(DamageSource.field_205132_u, (float) 1);
		}
	}
}
