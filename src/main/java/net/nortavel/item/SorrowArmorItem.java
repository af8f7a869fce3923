/*
 * Defines one armor material and registers four armor pieces that share it, one each for head,
 * chest, legs and feet. initElements first builds the material as an anonymous IArmorMaterial,
 * then adds four suppliers to elements.items; each supplier creates an ArmorItem subclass with the
 * same tooltip lines and texture rule and gives it a registry name. The static Item fields stay
 * null until Forge fills them with the registered items named in their @ObjectHolder strings, so
 * read them only after registration.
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
public class SorrowArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this from the entry "nortavel:sorrow_armor_helmet"; its path must match the
	 * registry name given to the helmet in initElements, or the field stays null.
	 */
	@ObjectHolder("nortavel:sorrow_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:sorrow_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:sorrow_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:sorrow_armor_boots")
	public static final Item boots = null;
	public SorrowArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 597);
	}

	@Override
	public void initElements() {
		// A single material instance is captured by all four suppliers, so any value changed here
		// changes every piece of the set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a per-slot base from a four-entry table by the slot's index and multiplies
				// it by 20; an entry of 16 gives 320 and one of 11 gives 220. The index must be 0
				// to 3 or the array access throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 20;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index order as the table above, so both tables must list their
				// entries for the slots in the same order.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				// The path has no namespace, so ResourceLocation places it under minecraft.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				// Reads MasochismIngotItem.block at call time, so this must only run after that
				// holder field has been filled.
				return Ingredient.func_193369_a(new ItemStack(MasochismIngotItem.block, (int) (1)));
			}

			// @OnlyIn(Dist.CLIENT) strips this method from the dedicated server, so server-side
			// code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "sorrow_armor";
			}

			public float func_200901_e() {
				return 1f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The lambda defers construction, so the ArmorItem and its Item.Properties are only built
		// when the supplier is invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§5For the worthy"));
				list.add(new StringTextComponent("§dShaman Class"));
			}

			// LEGS selects layer 2 and every other slot layer 1; for the leggings this gives
			// "nortavel:textures/models/armor/sorrow__layer_2.png", for the helmet
			// "..._layer_1.png".
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/sorrow__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sorrow_armor_helmet"));
		// Identical to the helmet apart from the slot and the registry name, so tooltip or texture
		// changes have to be repeated in all four pieces.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§5For the worthy"));
				list.add(new StringTextComponent("§dShaman Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/sorrow__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sorrow_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§5For the worthy"));
				list.add(new StringTextComponent("§dShaman Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// This is the only piece whose slot is LEGS, so it is the one that uses the layer
				// 2 texture.
				return "nortavel:textures/models/armor/sorrow__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sorrow_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§5For the worthy"));
				list.add(new StringTextComponent("§dShaman Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/sorrow__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sorrow_armor_boots"));
	}
}
