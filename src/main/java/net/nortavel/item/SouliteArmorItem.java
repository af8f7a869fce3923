/*
 * Defines a heavier armor material and registers four armor pieces built on it, one each for head,
 * chest, legs and feet. initElements constructs the anonymous material once, then queues four
 * suppliers in elements.items that each create an ArmorItem subclass with a one-line tooltip and a
 * shared texture rule. Each static holder field receives the matching registered item only after
 * Forge registration, so code that reads them earlier sees null.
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
public class SouliteArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * The path after "nortavel:" must equal the registry name set for the helmet below, or Forge
	 * leaves this field null.
	 */
	@ObjectHolder("nortavel:soulitearmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:soulitearmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:soulitearmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:soulitearmor_boots")
	public static final Item boots = null;
	public SouliteArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 613);
	}

	@Override
	public void initElements() {
		// Shared by all four suppliers; editing a value changes the whole set at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table by the slot's index and scales by 75, so an entry of
				// 16 yields 1200 and one of 11 yields 825. An index outside 0 to 3 throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 75;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Read in the same index order as the table above; keep the two tables aligned
				// entry for entry.
				return new int[]{5, 8, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				// Returns 35 no matter which piece asks.
				return 35;
			}

			public SoundEvent func_200899_b() {
				// Without a namespace this location resolves under minecraft.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient func_200898_c() {
				// MasochismIngotItem is not used here: the stack is built from
				// SouliteIngotItem.block, read when this method runs, so it needs that holder to
				// be filled first.
				return Ingredient.func_193369_a(new ItemStack(SouliteIngotItem.block, (int) (1)));
			}

			// Present only on the client because of @OnlyIn; the server build lacks it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "soulitearmor";
			}

			public float func_200901_e() {
				return 3.5f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Only the supplier is stored now; the ArmorItem itself is built when the supplier is
		// called.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§4Knight §4Class"));
			}

			// Returns the layer 2 texture only for LEGS and layer 1 otherwise; with FEET this
			// yields "nortavel:textures/models/armor/soulitr__layer_1.png".
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/soulitr__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("soulitearmor_helmet"));
		// Same body as the helmet except for slot and registry name, so every edit to tooltip or
		// texture must be copied to all four.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§4Knight §4Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/soulitr__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("soulitearmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§4Knight §4Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Being the LEGS piece, this one resolves to the layer 2 texture.
				return "nortavel:textures/models/armor/soulitr__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("soulitearmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§4Knight §4Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/soulitr__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("soulitearmor_boots"));
	}
}
