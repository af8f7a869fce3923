/*
 * Defines one armor material and registers four ArmorItems that share it, for the HEAD, CHEST,
 * LEGS and FEET slots, in the WTDArmorItemGroup tab. The four supplier lambdas all capture the
 * same IArmorMaterial instance, so its slot tables, sound and repair ingredient hold for every
 * piece. Repair uses EmpoweredPlatinumIngotItem.block, read each time func_200898_c runs. Every
 * piece appends one tooltip line and picks a texture layer by slot. Its registry name must match
 * the corresponding ObjectHolder field string.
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
public class EmpoweredPlatinumArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Injected by Forge after the item named "nortavel:empoweredplatinumarmor_helmet" and its
	 * three siblings are registered, so these fields read null until then.
	 */
	@ObjectHolder("nortavel:empoweredplatinumarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:empoweredplatinumarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:empoweredplatinumarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:empoweredplatinumarmor_boots")
	public static final Item boots = null;

	public EmpoweredPlatinumArmorItem(WayThroughDimensionsModElements instance) {
		// Passes the mod instance and the value 608 to ModElement.
		super(instance, 608);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The table entry for the slot's func_188454_b() index is scaled by 55, so index 0
				// gives 13 * 55 = 715 and index 2 gives 16 * 55 = 880; an index outside 0 to 3
				// would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 55;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled entry from a separate table in the same slot order, so index 3 returns
				// 3.
				return new int[]{4, 8, 9, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 4;
			}

			public SoundEvent func_200899_b() {
				// Looked up by name in the Forge sound event registry on each call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient func_200898_c() {
				// Wraps a single EmpoweredPlatinumIngotItem.block stack, reading that injected
				// field at call time.
				return Ingredient.func_193369_a(new ItemStack(EmpoweredPlatinumIngotItem.block, (int) (1)));
			}

			// Client-only under @OnlyIn(Dist.CLIENT), so this method is absent on a dedicated
			// server and must not be called from server code.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "empoweredplatinumarmor";
			}

			public float func_200901_e() {
				return 3f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Four near-identical anonymous subclasses follow that differ only in slot and registry
		// name, so edits to the tooltip or texture path must be made in each.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The base item's lines come first, and the class line is appended after them.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§4Knight §4Class"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument chooses the layer: LEGS yields ..._layer_2.png and any other
				// slot yields ..._layer_1.png.
				return "nortavel:textures/models/armor/mpoweredlatinum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("empoweredplatinumarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§4Knight §4Class"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/mpoweredlatinum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("empoweredplatinumarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§4Knight §4Class"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings, queried with LEGS, resolve to the layer 2 texture.
				return "nortavel:textures/models/armor/mpoweredlatinum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("empoweredplatinumarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§4Knight §4Class"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The boots, queried with FEET, fall to the layer 1 texture like the helmet and
				// chestplate.
				return "nortavel:textures/models/armor/mpoweredlatinum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("empoweredplatinumarmor_boots"));
	}
}
