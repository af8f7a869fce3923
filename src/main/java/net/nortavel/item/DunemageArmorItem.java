/*
 * Registers a four-piece armour set. All four pieces share one anonymous armour material, built
 * once per initElements call and captured by every supplier. The material sets per-slot durability
 * and protection, enchantability, equip sound, repair items and toughness. Each piece adds the
 * same purple tooltip line and resolves to one two-layer texture pair. The four ObjectHolder
 * fields receive the finished items by registry name after Forge registration and are null before
 * that.
 */
package net.nortavel.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDArmorItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class DunemageArmorItem extends WayThroughDimensionsModElements.ModElement {

	/**
	 * Each holder path must match one setRegistryName call below, or that field stays null.
	 */
	@ObjectHolder("nortavel:dunemagearmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:dunemagearmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:dunemagearmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:dunemagearmor_boots")
	public static final Item boots = null;

	public DunemageArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 637);
	}

	@Override
	public void initElements() {
		// A single instance backs all four pieces, so a change here affects every slot at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks the base value, and the result is scaled by 50: feet 13 ×
				// 50 = 650, legs 750, chest 800, head 11 × 50 = 550.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection uses the same index: feet 4, legs 5, chest 7, head 4, for 20 over the
				// full set.
				return new int[]{4, 5, 7, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 100;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up by name in the Forge sound registry each time it is
				// requested. The unqualified name falls into the minecraft namespace.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// Either a chunk or a scroll counts as repair material.
				return Ingredient.func_193369_a(new ItemStack(EnchantedSandChunkItem.block, (int) (1)), new ItemStack(ScrollItem.block, (int) (1)));
			}

			// @OnlyIn removes this method outside the client distribution, so server-side code
			// must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "dunemagearmor";
			}

			public float func_200901_e() {
				// Toughness is 2, and knockback resistance (the next method) is 0.
				return 2;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each piece differs only in its slot and registry name; the tooltip and texture overrides
		// are repeated verbatim.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings draw texture layer 2 and every other slot draws layer 1, so the whole
				// set needs exactly two images under this prefix.
				return "nortavel:textures/models/armor/unemage__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("dunemagearmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/unemage__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("dunemagearmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/unemage__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("dunemagearmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/unemage__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("dunemagearmor_boots"));
	}
}
