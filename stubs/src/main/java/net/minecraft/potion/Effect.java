// Stand-in for Minecraft 1.16.5's net.minecraft.potion.Effect: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	/**
	 * Type and colour are dropped, while Minecraft's Effect keeps them.
	 */
	protected Effect(EffectType type, int liquidColor) {
	}

	// Acts on the entity each tick that func_76397_a says is due; no-op by default.
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	// Whether the effect acts this tick; false by default.
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}
}
