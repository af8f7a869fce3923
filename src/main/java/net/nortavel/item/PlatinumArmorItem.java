/*
 * Defines one armor material and registers four armor pieces built from it, one each for HEAD,
 * CHEST, LEGS and FEET. initElements builds the material once and adds four suppliers to
 * elements.items. Each supplier constructs an anonymous ArmorItem subclass only when it is
 * invoked, and all four capture the same material instance. Every piece appends the same extra
 * tooltip line and picks its texture file from the slot it is asked about.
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
public class PlatinumArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge injects these static finals by registry name. Each name must match a setRegistryName
	 * below, with the nortavel prefix, or the field stays null.
	 */
	@ObjectHolder("nortavel:platinumarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:platinumarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:platinumarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:platinumarmor_boots")
	public static final Item boots = null;

	public PlatinumArmorItem(WayThroughDimensionsModElements instance) {
		// The second argument is handed to the base ModElement constructor unchanged.
		super(instance, 604);
	}

	@Override
	public void initElements() {
		// One anonymous material serves all four pieces, so changing a value here changes every
		// piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The array is indexed by slot.func_188454_b(), so that value must lie in 0 to 3
				// or the access throws ArrayIndexOutOfBoundsException; entry 0 gives 13 * 8 * 5 =
				// 520 and entry 2 gives 16 * 40 = 640.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 8 * 5;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Indexed the same way as the array above, so the same 0 to 3 bound applies; entry
				// 2 yields 8.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// With no namespace given, ResourceLocation uses minecraft, so this resolves the
				// vanilla item.armor.equip_gold sound from Forge's sound registry, looked up
				// afresh on each call.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_gold"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// @OnlyIn(Dist.CLIENT) removes this method outside the client distribution, so
			// server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "platinumarmor";
			}

			public float func_200901_e() {
				return 2.5f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each add stores a supplier, not an item: the ArmorItem is constructed when the supplier
		// is invoked, and the registry name set on it is the helmet field's holder name without
		// the nortavel: prefix.
		elements.items.add(() -> new ArmorItem(armormaterial,
			EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Added after the superclass lines, so it comes last in the tooltip; each § starts
				// a Minecraft formatting code applied to the word after it.
				list.add(new StringTextComponent("§8No §8Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String layer) {
				// Only LEGS maps to layer 2, so a call with HEAD resolves to
				// nortavel:textures/models/armor/platinum__layer_1.png.
				return "nortavel:textures/models/armor/platinum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("platinumarmor_helmet"));
		// Same pattern as the helmet, differing only in slot and registry name; the four anonymous
		// bodies are identical, so a tooltip or texture change has to be made in all four.
		elements.items.add(() -> new ArmorItem(armormaterial,
			EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§8No §8Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String layer) {
				return "nortavel:textures/models/armor/platinum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("platinumarmor_chestplate"));
		// With slot LEGS the texture method below returns platinum__layer_2.png, the only case
		// that selects layer 2.
		elements.items.add(() -> new ArmorItem(armormaterial,
			EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§8No §8Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String layer) {
				return "nortavel:textures/models/armor/platinum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("platinumarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial,
			EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§8No §8Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String layer) {
				return "nortavel:textures/models/armor/platinum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("platinumarmor_boots"));
	}
}
