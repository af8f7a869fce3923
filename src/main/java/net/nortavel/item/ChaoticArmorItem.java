/*
 * Defines four armor pieces for the head, chest, legs and feet slots, all sharing one anonymous
 * IArmorMaterial. initElements builds that material once and adds one item supplier per slot to
 * elements.items. Each item gets a registry name that the matching @ObjectHolder field expects, so
 * Forge can fill those static fields after registration. Every piece adds the same two tooltip
 * lines and picks its model texture from the slot being rendered.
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
public class ChaoticArmorItem extends WayThroughDimensionsModElements.ModElement {

	/**
	 * Forge injects the registered item whose name matches this path. Until registration
	 * completes, the field stays null.
	 */
	@ObjectHolder("nortavel:chaoticarmor_helmet")
	public static final Item helmet = null;

	@ObjectHolder("nortavel:chaoticarmor_chestplate")
	public static final Item body = null;

	@ObjectHolder("nortavel:chaoticarmor_leggings")
	public static final Item legs = null;

	@ObjectHolder("nortavel:chaoticarmor_boots")
	public static final Item boots = null;

	public ChaoticArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 622);
	}

	public void initElements() {
		// All four suppliers capture this one material instance, so a change here affects every
		// piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four base values, and the result is scaled by 120.
				// For example, index 2 gives 16 * 120 = 1920.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 120;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This array is indexed the same way but not scaled, so index 2 returns 11 as it
				// stands.
				return new int[]{7, 9, 11, 7}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				// Each call builds the repair ingredient from a single stack of
				// FormedVoidItem.block.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(FormedVoidItem.block, (int) (1))});
			}

			// @OnlyIn(Dist.CLIENT) strips this method from dedicated-server builds, so server-side
			// code cannot call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "chaoticarmor";
			}

			public float func_200901_e() {
				return 6f;
			}

			public float func_230304_f_() {
				// This literal is the double expansion of 0.4, and as a float it equals 0.4f.
				return 0.4000000059604645f;
			}
		};
		// The lambda defers construction. The ArmorItem is created only when the supplier is
		// invoked, not while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
				list.add(new StringTextComponent("\u00a7eAssasin Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot switches to layer 2, and every other slot uses layer 1. For
				// example, rendering the chestplate yields ".../haotic__layer_1.png".
				return "nortavel:textures/models/armor/haotic__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("chaoticarmor_helmet"));
		// This body matches the helmet's except for the slot and registry name, so a tooltip or
		// texture change must be repeated in all four copies.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
				list.add(new StringTextComponent("\u00a7eAssasin Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/haotic__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("chaoticarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
				list.add(new StringTextComponent("\u00a7eAssasin Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/haotic__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("chaoticarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
				list.add(new StringTextComponent("\u00a7eAssasin Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/haotic__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("chaoticarmor_boots"));
	}
}
