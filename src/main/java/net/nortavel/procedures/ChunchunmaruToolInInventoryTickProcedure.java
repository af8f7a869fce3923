/*
 * Runs each tick for a Chunchunmaru stack in an entity's inventory, keeping a charge counter as a
 * double in the stack's own tag so it travels with the item. The first step tops the counter up,
 * and the second spends it when the holder sneaks with the same item type in the main hand. Both
 * entity and itemstack must be present, or the tick does nothing.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.Explosion;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class ChunchunmaruToolInInventoryTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public ChunchunmaruToolInInventoryTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3341);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ChunchunmaruToolInInventoryTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency itemstack for procedure ChunchunmaruToolInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// "Explosion!": the sword charges while carried ("charge" on its own tag, +1 per tick up to
		// 200). Sneaking with it in the main hand when fully charged spends the charge on one
		// explosion of strength 4, 8 blocks ahead of the holder's look (on the server only).
		if (itemstack.func_196082_o().func_74769_h("charge") < 200) {
			itemstack.func_196082_o().func_74780_a("charge", (itemstack.func_196082_o().func_74769_h("charge") + 1));
		}
		// The counter is checked again after the increment, so the tick that reaches 200 can
		// already fire; the main-hand test compares item types, not this exact stack.
		if ((itemstack.func_196082_o().func_74769_h("charge") >= 200) && entity.func_225608_bj_() && (entity instanceof LivingEntity)
				&& ((LivingEntity) entity).func_184614_ca().func_77973_b() == itemstack.func_77973_b()) {
			itemstack.func_196082_o().func_74780_a("charge", 0);
			// The reset runs on both sides and the blast only where the world is not remote; the
			// look vector has length 1, so times 8 puts the centre 8 blocks out.
			if (!entity.field_70170_p.func_201670_d())
				entity.field_70170_p.func_217385_a(null, (entity.func_226277_ct_() + entity.func_70040_Z().field_72450_a * 8),
						(entity.func_226278_cu_() + entity.func_70040_Z().field_72448_b * 8), (entity.func_226281_cx_() + entity.func_70040_Z().field_72449_c * 8),
						(float) 4, Explosion.Mode.BREAK);
		}
	}
}
