// Stand-in for Minecraft 1.16.5's net.minecraft.entity.LivingEntity: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, Double> baseAttributes = new HashMap<>();
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	private Hand activeHand = Hand.MAIN_HAND;
	private int arrowCount;
	private DamageSource lastDamageSource;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap map = GlobalEntityTypeAttributes.get(type);
		if (map != null)
			baseAttributes.putAll(map.getBaseValues());
		this.health = func_110138_aP();
	}

	// Stand-in: base value (type's attribute map, else the attribute's default) plus the modifiers of the equipped items.
	public double getAttributeValue(Attribute attribute) {
		double base = getBaseAttributeValue(attribute);
		double added = 0, multiplyBase = 0, multiplyTotal = 1;
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack stack = func_184582_a(slot);
			if (stack.func_190926_b())
				continue;
			for (AttributeModifier modifier : stack.func_77973_b().func_111205_h(slot).get(attribute)) {
				switch (modifier.getOperation()) {
				case ADDITION:
					added += modifier.getAmount();
					break;
				case MULTIPLY_BASE:
					multiplyBase += modifier.getAmount();
					break;
				case MULTIPLY_TOTAL:
					multiplyTotal *= 1 + modifier.getAmount();
					break;
				}
			}
		}
		double value = base + added;
		// No clamp follows in this stub, unlike Minecraft, which keeps the result in the
		// attribute's range; e.g. max health 20 with one multiply-total modifier of -2 gives (20 +
		// 0) * (1 - 2) = -20 here.
		return (value + value * multiplyBase) * multiplyTotal;
	}

	public double getBaseAttributeValue(Attribute attribute) {
		return baseAttributes.getOrDefault(attribute, attribute.getDefaultValue());
	}

	public void setBaseAttributeValue(Attribute attribute, double value) {
		baseAttributes.put(attribute, value);
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return (float) getAttributeValue(Attributes.field_233818_a_);
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	// Armour points: the ARMOR attribute, which holds the worn armour items' damage reduction through their modifiers.
	public int func_70658_aO() {
		return (int) Math.floor(getAttributeValue(Attributes.field_233826_i_));
	}

	@Override
	public boolean isAlive() {
		return !removed && health > 0;
	}

	@Override
	public boolean func_70067_L() {
		return !removed;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (!isAlive())
			return false;
		lastDamageSource = source;
		func_70606_j(health - amount);
		return true;
	}

	public DamageSource getLastDamageSource() {
		return lastDamageSource;
	}

	// A weaker effect (lower amplifier, or the same amplifier lasting no longer) leaves the active one in place.
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = effects.get(effect.func_188419_a());
		if (old != null && (effect.getAmplifier() < old.getAmplifier() || effect.getAmplifier() == old.getAmplifier() && effect.getDuration() <= old.getDuration()))
			return false;
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public boolean func_195061_cb() {
		boolean any = !effects.isEmpty();
		effects.clear();
		return any;
	}

	public boolean isPotionActive(Effect effect) {
		return effects.containsKey(effect);
	}

	public EffectInstance getActivePotionEffect(Effect effect) {
		return effects.get(effect);
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void setItemStackToSlot(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return func_184582_a(EquipmentSlotType.OFFHAND);
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.OFF_HAND ? func_184592_cb() : func_184614_ca();
	}

	public void setHeldItem(Hand hand, ItemStack stack) {
		setItemStackToSlot(hand == Hand.OFF_HAND ? EquipmentSlotType.OFFHAND : EquipmentSlotType.MAINHAND, stack);
	}

	public void func_184598_c(Hand hand) {
		this.activeHand = hand;
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public void func_213334_d(Hand hand) {
	}

	public void func_213361_c(EquipmentSlotType slot) {
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	public SoundEvent func_184615_bR() {
		return null;
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	// Base tick: fire, then the active effects (each due effect acts, its duration counts down, it goes at zero), then death.
	@Override
	public void func_70030_z() {
		super.func_70030_z();
		for (EffectInstance instance : new ArrayList<>(effects.values())) {
			if (effects.get(instance.func_188419_a()) != instance)
				continue;
			if (!instance.tick(this) && effects.get(instance.func_188419_a()) == instance)
				effects.remove(instance.func_188419_a());
		}
		// A living entity at zero health is removed on this same tick in this stub, unlike
		// Minecraft, where it first plays a death animation of about 20 ticks.
		if (health <= 0 && !removed)
			func_70106_y();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!removed)
			func_70636_d();
	}

	public void func_70636_d() {
	}

	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
