/*
 * Builds one armour material and four armour item suppliers, one per slot, that all share it,
 * while the static holder fields receive the registered pieces by name. The material fetches its
 * equip sound from the Forge sound registry by id and returns a constant Ingredient. Each piece is
 * an anonymous ArmorItem that adds two coloured tooltip lines after the inherited ones and picks
 * its worn texture by slot.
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
public class LordArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge sets these fields to the items registered under these names; they stay null until
	 * registration has run.
	 */
	@ObjectHolder("nortavel:lord_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:lord_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:lord_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:lord_armor_boots")
	public static final Item boots = null;
	public LordArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 645);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index must be 0 to 3 for the lookup; index 0 gives 13 * 90 = 1170 and
				// index 2 gives 16 * 90 = 1440.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 90;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Index 0 returns 6 and index 2 returns 9.
				return new int[]{6, 8, 9, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up in the registry on every call, so nothing is cached here.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_gold"));
			}

			public Ingredient func_200898_c() {
				// Returns a shared constant from Ingredient rather than building one from an item,
				// so no holder field is read.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "lord_armor";
			}

			public float func_200901_e() {
				return 5f;
			}

			public float func_230304_f_() {
				return 1f;
			}
		};
		// Each supplier builds a new ArmorItem whenever it runs; the registry name must match the
		// holder field's name for that field to be filled.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The inherited lines come first, then the class line and the type line in that
				// order.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7dShaman Class"));
				list.add(new StringTextComponent("\u00A7eCrusader Type"));
			}

			// Only LEGS maps to layer 2; the other three slots share layer 1.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/lord__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("lord_armor_helmet"));
		// Chestplate copy of the helmet with the CHEST slot; tooltip and texture logic are
		// duplicated in all four pieces.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7dShaman Class"));
				list.add(new StringTextComponent("\u00A7eCrusader Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/lord__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("lord_armor_chestplate"));
		// The LEGS piece, whose own slot selects the layer 2 texture.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7dShaman Class"));
				list.add(new StringTextComponent("\u00A7eCrusader Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/lord__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("lord_armor_leggings"));
		// The boots piece, which renders with the layer 1 texture.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7dShaman Class"));
				list.add(new StringTextComponent("\u00A7eCrusader Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/lord__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("lord_armor_boots"));
	}
}
