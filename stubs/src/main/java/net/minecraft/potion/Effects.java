// Stand-in for Minecraft 1.16.5's net.minecraft.potion.Effects: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

// The vanilla effects, inert (they act on nothing), named minecraft:<name>.
public class Effects {
	public static final Effect field_76424_c = effect("speed", EffectType.BENEFICIAL);
	public static final Effect field_76421_d = effect("slowness", EffectType.HARMFUL);
	public static final Effect field_76422_e = effect("haste", EffectType.BENEFICIAL);
	public static final Effect field_76419_f = effect("mining_fatigue", EffectType.HARMFUL);
	public static final Effect field_76420_g = effect("strength", EffectType.BENEFICIAL);
	public static final Effect field_76432_h = effect("instant_health", EffectType.BENEFICIAL);
	public static final Effect field_76433_i = effect("instant_damage", EffectType.HARMFUL);
	public static final Effect field_76430_j = effect("jump_boost", EffectType.BENEFICIAL);
	public static final Effect field_76431_k = effect("nausea", EffectType.HARMFUL);
	public static final Effect field_76428_l = effect("regeneration", EffectType.BENEFICIAL);
	public static final Effect field_76429_m = effect("resistance", EffectType.BENEFICIAL);
	public static final Effect field_76426_n = effect("fire_resistance", EffectType.BENEFICIAL);
	public static final Effect field_76427_o = effect("water_breathing", EffectType.BENEFICIAL);
	public static final Effect field_76441_p = effect("invisibility", EffectType.BENEFICIAL);
	public static final Effect field_76440_q = effect("blindness", EffectType.HARMFUL);
	public static final Effect field_76439_r = effect("night_vision", EffectType.BENEFICIAL);
	public static final Effect field_76438_s = effect("hunger", EffectType.HARMFUL);
	public static final Effect field_76437_t = effect("weakness", EffectType.HARMFUL);
	public static final Effect field_76436_u = effect("poison", EffectType.HARMFUL);
	public static final Effect field_82731_v = effect("wither", EffectType.HARMFUL);
	public static final Effect field_76444_x = effect("absorption", EffectType.BENEFICIAL);
	public static final Effect field_76443_y = effect("saturation", EffectType.BENEFICIAL);
	public static final Effect field_188423_x = effect("glowing", EffectType.NEUTRAL);
	public static final Effect field_188425_z = effect("luck", EffectType.BENEFICIAL);
	public static final Effect field_189112_A = effect("unluck", EffectType.HARMFUL);
	public static final Effect field_204839_B = effect("slow_falling", EffectType.BENEFICIAL);
	public static final Effect field_206827_D = effect("dolphins_grace", EffectType.BENEFICIAL);

	private static Effect effect(String name, EffectType type) {
		// Each effect here is a bare Effect with colour 0 and no attribute modifiers. In
		// Minecraft, speed, slowness, haste, strength and others change attributes, instant health
		// and damage act at once, and each effect has its own colour.
		Effect effect = new Effect(type, 0);
		effect.setRegistryName(new ResourceLocation("minecraft:" + name));
		return effect;
	}
}
