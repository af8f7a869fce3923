/*
 * Defines a mid-range armor material and registers a four-piece set on it, one piece each for
 * head, chest, legs and feet. The material is built once in initElements and captured by four
 * suppliers added to elements.items; each supplier makes an ArmorItem subclass that appends two
 * tooltip lines and picks its texture by slot. The four static fields are filled by Forge through
 * @ObjectHolder after registration and hold null until then.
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
public class SourceArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Filled from "nortavel:sourcearmor_helmet", so the helmet's registry name below must stay
	 * "sourcearmor_helmet".
	 */
	@ObjectHolder("nortavel:sourcearmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:sourcearmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:sourcearmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:sourcearmor_boots")
	public static final Item boots = null;
	public SourceArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 624);
	}

	@Override
	public void initElements() {
		// One material object serves all four pieces; its values apply to the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up the slot's entry in a four-entry table and multiplies by 55: 15 becomes
				// 825 and 13 becomes 715. The slot index must lie in 0 to 3 or the lookup throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 55;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Relies on the same slot index order as the scaled table above, so the two must
				// be edited together.
				return new int[]{3, 7, 9, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				// A fixed 35 regardless of the piece.
				return 35;
			}

			public SoundEvent func_200899_b() {
				// The location carries no namespace, so it falls under minecraft.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient func_200898_c() {
				// Builds a one-item stack from SourceIngotItem.block when called, so that holder
				// field has to be filled by then.
				return Ingredient.func_193369_a(new ItemStack(SourceIngotItem.block, (int) (1)));
			}

			// Client-only through @OnlyIn; calling it on a dedicated server fails because the
			// method is not there.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "sourcearmor";
			}

			public float func_200901_e() {
				// Returns 3 for the whole set, below SouliteArmorItem's 3.5 and above
				// SorrowArmorItem's 1.
				return 3f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The supplier lambda postpones building the ArmorItem and its Item.Properties until it is
		// invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§9Shooter §9Class"));
				list.add(new StringTextComponent("§eSniper Type"));
			}

			// LEGS maps to layer 2 and all other slots to layer 1, for example
			// "nortavel:textures/models/armor/ource__layer_1.png" for the chest piece.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ource__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sourcearmor_helmet"));
		// Same body as the helmet except the slot and registry name, so tooltip and texture edits
		// must be made in all four pieces.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§9Shooter §9Class"));
				list.add(new StringTextComponent("§eSniper Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ource__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sourcearmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§9Shooter §9Class"));
				list.add(new StringTextComponent("§eSniper Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// As the LEGS piece, this is the one that renders with the layer 2 file.
				return "nortavel:textures/models/armor/ource__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sourcearmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§9Shooter §9Class"));
				list.add(new StringTextComponent("§eSniper Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ource__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sourcearmor_boots"));
	}
}
