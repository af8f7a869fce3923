/*
 * Defines the radiant armor set: one shared armor material and four pieces built from it, one per
 * slot. initElements queues each piece as a supplier in elements.items, and the static fields
 * receive the registered items by the names those pieces set. Slot-indexed arrays in the material
 * fix durability and protection per piece, and every piece adds two tooltip lines and picks its
 * texture layer by slot.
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
public class RadiantArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills each null final with the item registered under the matching nortavel id, so
	 * these stay null until those items are registered.
	 */
	@ObjectHolder("nortavel:radiantarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:radiantarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:radiantarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:radiantarmor_boots")
	public static final Item boots = null;
	public RadiantArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 630);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's armor index (feet 0 up to head 3) picks the base, then ×95: helmet
				// 11×95=1045, chest 1520, legs 1425, boots 13×95=1235 uses.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 95;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection by the same index: boots 4, legs 6, chest 8, helmet 4, 22 points for
				// the full set.
				return new int[]{4, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 55;
			}

			public SoundEvent func_200899_b() {
				// The equip sound is looked up in the registry on each call; with no namespace
				// given, the id falls under minecraft.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				// An ichor or an active dimensionite ingot repairs these pieces; both stacks read
				// their block fields when this runs, not when the material is built.
				return Ingredient.func_193369_a(new ItemStack(IchorItem.block, (int) (1)),
						new ItemStack(ActiveDimensioniteIngotItem.block, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-only material name; each piece's getArmorTexture supplies the actual
				// texture path.
				return "radiantarmor";
			}

			public float func_200901_e() {
				// Toughness 3 and, below, knockback resistance 0 apply to all four pieces alike.
				return 3f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each add stores a supplier, so the ArmorItem is built only when the supplier is called;
		// all four pieces share the one material object above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The section sign starts a Minecraft formatting code, 9 for blue and e for
				// yellow, on lines appended after the base tooltip.
				list.add(new StringTextComponent("\u00A79Shooter \u00A79Class"));
				list.add(new StringTextComponent("\u00A7eSniper Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings load layer 2 and every other slot layer 1, so boots give
				// adiant1__layer_1.png.
				return "nortavel:textures/models/armor/adiant1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("radiantarmor_helmet"));
		// Chestplate, registered as radiantarmor_chestplate to match the body field.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A79Shooter \u00A79Class"));
				list.add(new StringTextComponent("\u00A7eSniper Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/adiant1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("radiantarmor_chestplate"));
		// Leggings, matching the legs field; getArmorTexture gives these the layer 2 file.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A79Shooter \u00A79Class"));
				list.add(new StringTextComponent("\u00A7eSniper Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/adiant1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("radiantarmor_leggings"));
		// Boots, the last queued piece, matching the boots field.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A79Shooter \u00A79Class"));
				list.add(new StringTextComponent("\u00A7eSniper Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/adiant1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("radiantarmor_boots"));
	}
}
