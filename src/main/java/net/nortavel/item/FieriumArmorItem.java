/*
 * Defines one armor material and registers four armor items that all use it. initElements first
 * builds the anonymous IArmorMaterial, then queues one supplier per slot; each supplier creates an
 * ArmorItem subclass that points every render pass at a mod texture. The items are only built when
 * those suppliers run, and Forge fills the four static holders once they are registered.
 */
package net.nortavel.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDArmorItemGroup;

/**
 * Registers four armor pieces that share one material. A full set keeps the Frigid blizzard's
 * Frost away (FrigidPermanetntBlizzardProcedure compares each slot with these holders).
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class FieriumArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Each holder is null until Forge injects the registered piece, so slot comparisons against
	 * them only work after registration.
	 */
	@ObjectHolder("nortavel:fieriumarmor_helmet")
	public static final Item helmet = null;

	@ObjectHolder("nortavel:fieriumarmor_chestplate")
	public static final Item body = null;

	@ObjectHolder("nortavel:fieriumarmor_leggings")
	public static final Item legs = null;

	@ObjectHolder("nortavel:fieriumarmor_boots")
	public static final Item boots = null;

	public FieriumArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 3162);
	}

	@Override
	public void initElements() {
		// One instance is shared by all four pieces, so a change here affects every slot.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Durability is the slot's base value times 45: boots 13 × 45 = 585, leggings 675,
			// chestplate 16 × 45 = 720, helmet 495.
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by slot.func_188454_b(): FEET 0, LEGS 1, CHEST 2, HEAD 3.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 45;
			}

			// Armor points by the same index: boots 3, leggings 6, chestplate 8, helmet 3, so a
			// full set gives 20.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			// Enchantability shared by all four pieces.
			public int func_200900_a() {
				return 25;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				// With no namespace, the id resolves under minecraft.
				return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient func_200898_c() {
				// No Fierium material exists, so nothing repairs it in an anvil.
				return Ingredient.field_193370_a;
			}

			// This method is stripped from dedicated servers, so only client code may call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Name the default texture lookup would use; getArmorTexture below replaces that
				// lookup for these items.
				return "fieriumarmor";
			}

			// Toughness added by each piece, 10 for a full set.
			public float func_200901_e() {
				return 2.5f;
			}

			// Knockback resistance of zero, so the set adds none.
			public float func_230304_f_() {
				return 0f;
			}
		};
		// The pieces differ only in slot and registry name. Leggings use layer 2, the others layer 1.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			// The type argument is ignored, so every render pass gets the same file; note the
			// double underscore, which the texture file name must match.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/fierium__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fieriumarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/fierium__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fieriumarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/fierium__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fieriumarmor_leggings"));
		// Same body as the other three pieces, so a texture change has to be made in all four.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/fierium__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fieriumarmor_boots"));
	}
}
