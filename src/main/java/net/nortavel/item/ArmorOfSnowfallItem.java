/*
 * Builds one armour material and four armour pieces on it, one for each body slot, all in the
 * armour creative tab with the same tooltip line. Durability and protection come from per-slot
 * arrays indexed by slot, while toughness, enchantability, sound and name are shared. Each piece
 * is queued as a supplier and built later; Forge then fills the matching holder field from its
 * registry name.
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
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDArmorItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class ArmorOfSnowfallItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Each of these four holders matches one registry name set at the end of initElements, and all
	 * stay null until registration.
	 */
	@ObjectHolder("nortavel:armorofsnowfall_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:armorofsnowfall_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:armorofsnowfall_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:armorofsnowfall_boots")
	public static final Item boots = null;

	public ArmorOfSnowfallItem(WayThroughDimensionsModElements instance) {
		super(instance, 625);
	}

	@Override
	public void initElements() {
		// A single material instance is shared by all four pieces, so changing a value here
		// changes every slot.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks a base value, which is multiplied by 65. Feet (index 0)
				// gets 13 × 65 = 845, legs 975, chest 1040 and head 11 × 65 = 715.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 65;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection uses the same index order: 4 for feet, 6 for legs, 9 for chest and 4
				// for head, 23 in total for a full set.
				return new int[]{4, 6, 9, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 45;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				// The sound id has no namespace, so it resolves in the minecraft namespace; the
				// result of the registry lookup is returned as is.
				return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.armor.equip_gold"));
			}

			public net.minecraft.item.crafting.Ingredient func_200898_c() {
				// The empty ingredient means no repair material is set for this material.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// The material name is client-only, and the texture overrides below build their
				// own paths rather than using it.
				return "armorofsnowfall";
			}

			public float func_200901_e() {
				// Toughness of 4 is shared by every piece, and the knockback resistance below is
				// 0.
				return 4f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The pieces differ only in slot and registry name; the tooltip and texture overrides are
		// repeated in each one.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The § code is repeated before each word, so both words are coloured.
				list.add(new StringTextComponent("§9Shooter §9Class"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The texture path is built here rather than from the material name. For example,
				// LEGS gives "nortavel:textures/models/armor/fnowfall1__layer_2.png"
				// and every other slot ends in "_layer_1.png".
				return "nortavel:textures/models/armor/" + "fnowfall1_" + "_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armorofsnowfall_helmet"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§9Shooter §9Class"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Same path rule as the helmet: only the legs slot reads layer 2.
				return "nortavel:textures/models/armor/" + "fnowfall1_" + "_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armorofsnowfall_chestplate"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§9Shooter §9Class"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/" + "fnowfall1_" + "_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armorofsnowfall_leggings"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§9Shooter §9Class"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/" + "fnowfall1_" + "_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armorofsnowfall_boots"));
	}
}
