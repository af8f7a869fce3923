// Stand-in for Minecraft 1.16.5's net.minecraft.item.ItemStack: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;

// Keeps item, count, damage, tag and enchantment levels.
public final class ItemStack {
	// EMPTY: compared by identity
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null, 0);
	private final Item item;
	private int count;
	private int damage;
	private CompoundNBT tag;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(IItemProvider provider) {
		this(provider, 1);
	}

	// A null provider (an item not registered yet) gives an empty stack.
	public ItemStack(IItemProvider provider, int count) {
		this.item = provider == null ? null : provider.func_199767_j();
		this.count = count;
	}

	// getItem: AIR for an empty stack
	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	// isEmpty
	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	// getCount
	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	// setCount
	public void func_190920_e(int count) {
		this.count = count;
	}

	// grow
	public void func_190917_f(int n) {
		func_190920_e(count + n);
	}

	// shrink
	public void func_190918_g(int n) {
		func_190917_f(-n);
	}

	// copy (the tag is shared; the stand-in tag has no copy)
	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	// getMaxStackSize
	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	// isDamageable
	public boolean func_77984_f() {
		// Unlike Minecraft, this never reads the tag, so a stack tagged Unbreakable still takes
		// damage here.
		return !func_190926_b() && item.func_77612_l() > 0;
	}

	// getMaxDamage
	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	// getDamage
	public int func_77952_i() {
		return damage;
	}

	// setDamage
	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	// attemptDamageItem: adds the damage; true when the stack reached its max damage (broke)
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		// The random and player are ignored here. In Minecraft, Unbreaking can cancel damage
		// points through the random, and a non-null player triggers the durability-change
		// advancement criterion.
		if (!func_77984_f() || amount <= 0)
			return false;
		func_196085_b(damage + amount);
		return damage >= func_77958_k();
	}

	// damageItem: creative players and the client side cause no damage; a broken stack calls onBroken,
	// loses one item and its damage resets.
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (entity != null && entity.field_70170_p != null && entity.field_70170_p.field_72995_K)
			return;
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)
			return;
		if (!func_77984_f())
			return;
		if (func_96631_a(amount, Item.field_77697_d, entity instanceof ServerPlayerEntity ? (ServerPlayerEntity) entity : null)) {
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	// getOrCreateTag
	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	// Stand-in: the level of an enchantment on this stack (read by EnchantmentHelper), 0 if absent.
	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b();
	}
}
