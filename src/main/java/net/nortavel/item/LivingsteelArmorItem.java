/*
 * Builds one shared armour material and queues four armour item suppliers, one per equipment slot,
 * on the mod's item list, while the static holder fields receive the registered items by name. The
 * material is created first because every supplier closes over it, so all four pieces share its
 * per-slot tables and constants. Each piece is an anonymous ArmorItem that adds one coloured
 * tooltip line and picks its worn texture by slot. The items are only built when a supplier is
 * invoked, not inside initElements itself.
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
public class LivingsteelArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills these static final fields with the item registered under the
	 * given name once registration runs; until then they hold null, so code reading them must run
	 * after registration.
	 */
	@ObjectHolder("nortavel:livingsteelarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:livingsteelarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:livingsteelarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:livingsteelarmor_boots")
	public static final Item boots = null;
	public LivingsteelArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 610);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// The slot's index picks one of four base values, so it must be 0 to 3 or the array
			// lookup throws; index 0 gives 13 * 100 = 1300 and index 2 gives 16 * 100 = 1600.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 100;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same index lookup without a multiplier, e.g. index 1 returns 7.
				return new int[]{5, 7, 9, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// LivingsteelIngotItem.block is read on each call, not when the material is built,
				// so this sees whatever the holder field holds at that moment.
				return Ingredient.func_193369_a(new ItemStack(LivingsteelIngotItem.block, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "livingsteelarmor";
			}

			public float func_200901_e() {
				return 3f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// A fresh ArmorItem is built each time the supplier runs, and setRegistryName gives it the
		// name that the matching holder field above looks up.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Calling super first keeps the inherited tooltip lines ahead of the added one;
				// the section-sign codes colour the text.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A74Knight \u00A74Class"));
			}

			// Leggings get layer 2 and every other slot gets layer 1, so a HEAD slot resolves to
			// ..._layer_1.png.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ivingsteel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("livingsteelarmor_helmet"));
		// Same as the helmet apart from the CHEST slot and the registry name, so any tooltip or
		// texture change has to be made in all four copies.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A74Knight \u00A74Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ivingsteel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("livingsteelarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A74Knight \u00A74Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For the LEGS piece's own slot this takes the layer 2 branch.
				return "nortavel:textures/models/armor/ivingsteel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("livingsteelarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A74Knight \u00A74Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ivingsteel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("livingsteelarmor_boots"));
	}
}
