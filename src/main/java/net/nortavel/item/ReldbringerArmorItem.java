/*
 * Registers a second four-piece armor set in the same way: one anonymous material shared by four
 * deferred ArmorItem suppliers, one per slot. Each piece adds a single tooltip line and picks a
 * texture layer from the slot it is asked about. The static holders are filled with the registered
 * pieces by Forge and stay null until registration has run.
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
public class ReldbringerArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this final field with the item registered under this name; each holder matches
	 * one setRegistryName call below.
	 */
	@ObjectHolder("nortavel:reldbringerarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:reldbringerarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:reldbringerarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:reldbringerarmor_boots")
	public static final Item boots = null;
	public ReldbringerArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 635);
	}

	@Override
	public void initElements() {
		// All four pieces share this single material instance, so changing a value here changes it
		// for the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index selects a base value and multiplies it by 30; for example, index
				// 1 gives 15 × 30 = 450 and index 3 gives 11 × 30 = 330.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This indexes the table directly with no scaling, so index 2 yields 7 and index 0
				// yields 2.
				return new int[]{2, 6, 7, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 45;
			}

			public SoundEvent func_200899_b() {
				// The sound is resolved by key from Forge's sound registry each time this method
				// is called.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// ReldAlloyItem.block is read at call time, so its holder has to be filled before
				// this ingredient is requested.
				return Ingredient.func_193369_a(new ItemStack(ReldAlloyItem.block, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "reldbringerarmor";
			}

			public float func_200901_e() {
				return 2f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each supplier builds its piece lazily, and the registry name is attached to the new
		// instance before it is returned.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// After the base lines from super, exactly one formatted line is appended.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The stem is eldbringer__layer_; the LEGS slot maps to layer 2 and every other
				// slot to layer 1, so HEAD resolves to
				// nortavel:textures/models/armor/eldbringer__layer_1.png.
				return "nortavel:textures/models/armor/eldbringer__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reldbringerarmor_helmet"));
		// The remaining three suppliers differ from the helmet only in slot and registry name, so
		// keep their bodies in step when editing.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/eldbringer__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reldbringerarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/eldbringer__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reldbringerarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/eldbringer__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reldbringerarmor_boots"));
	}
}
