package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class WillOfTheSteveMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {

	public WillOfTheSteveMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 918);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure WillOfTheSteveMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() returns a value in [0, 1), so this branch runs with probability 0.25.
		if (Math.random() < 0.25) {
			// field_70172_ad is set to 0 before every damage call, not only the first one.
			entity.field_70172_ad = 0;
			entity.func_70097_a(DamageSource.field_180137_b, (float) 2);
			entity.field_70172_ad = 0;
			entity.func_70097_a(DamageSource.field_76370_b, (float) 2);
			entity.field_70172_ad = 0;
			entity.func_70097_a(DamageSource.field_191291_g, (float) 2);
			entity.field_70172_ad = 0;
			entity.func_70097_a(DamageSource.field_76376_m, (float) 2);
			entity.field_70172_ad = 0;
			entity.func_70097_a(DamageSource.field_82728_o, (float) 2);
		}
		entity.field_70172_ad = 0;
		// For a non-living entity the amount is 0.
		entity.func_70097_a(DamageSource.field_191291_g, (float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0));
	}
}
