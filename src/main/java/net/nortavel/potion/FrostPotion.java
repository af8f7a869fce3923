/*
 * Registers a harmful effect that forwards each active tick of every affected entity to its
 * procedure; the static holder exposes the registered instance.
 */
package net.nortavel.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.procedures.FrostOnPotionActiveTickProcedure;

/**
 * Given by the frost weapons and the Frigid blizzard. FrostOnPotionActiveTickProcedure runs on
 * every tick: it slows, puts out fire and deals 1 damage.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class FrostPotion extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge injects the registered effect.
	 */
	@ObjectHolder("nortavel:frost")
	public static final Effect potion = null;

	public FrostPotion(WayThroughDimensionsModElements instance) {
		super(instance, 3165);
		// Registry events arrive on the mod event bus, so this element listens there.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// Called by the mod bus for the effect registry; the new instance's name ties it to the
		// holder above.
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// Harmful, with its particle colour packed as RGB in the second argument.
			super(EffectType.HARMFUL, 0x99DDFF);
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("frost");
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Ready on every tick, so the procedure below runs once per tick while the effect lasts.
			return true;
		}

		/**
		 * Builds a one-entry dependency map per tick; the amplifier is dropped, so a higher level
		 * does not strengthen the procedure.
		 */
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				FrostOnPotionActiveTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
