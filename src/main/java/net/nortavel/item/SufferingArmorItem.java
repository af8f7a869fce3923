/*
 * Registers four armor pieces (head, chest, legs and feet) that share one anonymous
 * IArmorMaterial, built once per initElements call. Each piece is an ArmorItem subclass with the
 * same two added tooltip lines and the same texture override. The pieces differ only in the slot
 * given to the constructor and in the registry name. The material's per-slot methods index small
 * arrays with slot.func_188454_b(), and Forge fills the four holders from the registry names after
 * registration.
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
public class SufferingArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Each holder key must match, in the mod namespace, one setRegistryName call below.
	 */
	@ObjectHolder("nortavel:suffering_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:suffering_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:suffering_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:suffering_armor_boots")
	public static final Item boots = null;
	public SufferingArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 596);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material instance, so every piece reads the same
		// values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks a base from the array, which is then multiplied by 30.
				// Index 0 gives 13 * 30 = 390, and index 3 gives 11 * 30 = 330. Any index outside
				// 0 to 3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing without the multiplier, so index 2 returns 8 directly.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				// A ResourceLocation with no namespace resolves to minecraft, so each call looks
				// up this vanilla sound event by name.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient func_200898_c() {
				// Reads MasochismIngotItem.block each time it is called, so it depends on that
				// holder already being filled.
				return Ingredient.func_193369_a(new ItemStack(MasochismIngotItem.block, (int) (1)));
			}

			// The annotation strips this method from the dedicated server build, so only
			// client-side code can call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "suffering_armor";
			}

			public float func_200901_e() {
				return 2f;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(
			() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
				@Override
				public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
					super.func_77624_a(itemstack, world, list, flag);
					list.add(new StringTextComponent("\u00A75For the worthy"));
					list.add(new StringTextComponent("\u00A7cKnight Class"));
				}

				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
					// The layer comes from the slot argument, not from the item's own slot: LEGS
					// yields suffering__layer_2.png and any other slot yields
					// suffering__layer_1.png.
					return "nortavel:textures/models/armor/suffering__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
				}
			}.setRegistryName("suffering_armor_helmet"));
		// Same anonymous subclass as the helmet apart from EquipmentSlotType.CHEST and the
		// registry name; any tooltip or texture change has to be repeated in all four blocks.
		elements.items.add(
			() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
				@Override
				public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
					super.func_77624_a(itemstack, world, list, flag);
					list.add(new StringTextComponent("\u00A75For the worthy"));
					list.add(new StringTextComponent("\u00A7cKnight Class"));
				}

				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
					return "nortavel:textures/models/armor/suffering__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
				}
			}.setRegistryName("suffering_armor_chestplate"));
		elements.items.add(
			() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
				@Override
				public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
					super.func_77624_a(itemstack, world, list, flag);
					list.add(new StringTextComponent("\u00A75For the worthy"));
					list.add(new StringTextComponent("\u00A7cKnight Class"));
				}

				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
					return "nortavel:textures/models/armor/suffering__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
				}
			}.setRegistryName("suffering_armor_leggings"));
		elements.items.add(
			() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
				@Override
				public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
					super.func_77624_a(itemstack, world, list, flag);
					list.add(new StringTextComponent("\u00A75For the worthy"));
					list.add(new StringTextComponent("\u00A7cKnight Class"));
				}

				public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
					return "nortavel:textures/models/armor/suffering__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
				}
			}.setRegistryName("suffering_armor_boots"));
	}
}
