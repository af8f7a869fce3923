/*
 * Registers a four-piece armor set built from one shared anonymous material; each piece is created
 * lazily by a supplier added to elements.items. Every piece appends the same two coloured tooltip
 * lines and chooses between two texture layers by slot. The static helmet, body, legs and boots
 * fields are filled by Forge only after items registered under the matching names exist.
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
public class ActiveDimensioniteArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * These holder names must stay identical to the setRegistryName values further down, or the
	 * fields remain null.
	 */
	@ObjectHolder("nortavel:activedimensionitearmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:activedimensionitearmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:activedimensionitearmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:activedimensionitearmor_boots")
	public static final Item boots = null;
	public ActiveDimensioniteArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 617);
	}

	@Override
	public void initElements() {
		// All four suppliers close over this single material, so one edit here affects the whole
		// set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index selects one of four base values, which is then multiplied by 85;
				// index 1 gives 15 * 85 = 1275 and index 2 gives 16 * 85 = 1360. The table has
				// exactly four entries, so the index must be 0 to 3.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 85;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same slot indexing with no multiplier, so index 2 gives 11.
				return new int[]{5, 9, 11, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 45;
			}

			public SoundEvent func_200899_b() {
				// With no namespace, this ResourceLocation refers to the vanilla iron equip sound.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public net.minecraft.item.crafting.Ingredient func_200898_c() {
				// Only a single AncientSrapItem stack matches, and its block field is read at call
				// time.
				return net.minecraft.item.crafting.Ingredient
						.func_193369_a(new ItemStack[]{new ItemStack(AncientSrapItem.block, (int) (1))});
			}

			// Client-only: this method does not exist on a dedicated server.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "activedimensionitearmor";
			}

			public float func_200901_e() {
				return 5.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// Supplier: the ArmorItem is only constructed when the registry invokes it.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The base tooltip is filled first, then the Knight and Assasin lines are appended
				// in that order.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§4Knight §4Class"));
				list.add(new StringTextComponent("§eAssasin Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Any slot other than LEGS maps to layer 1, so the helmet renders from
				// ctiveimensionite__layer_1.png.
				return "nortavel:textures/models/armor/ctiveimensionite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("activedimensionitearmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§4Knight §4Class"));
				list.add(new StringTextComponent("§eAssasin Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ctiveimensionite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("activedimensionitearmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§4Knight §4Class"));
				list.add(new StringTextComponent("§eAssasin Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For this leggings piece the slot is LEGS, which selects
				// ctiveimensionite__layer_2.png.
				return "nortavel:textures/models/armor/ctiveimensionite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("activedimensionitearmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§4Knight §4Class"));
				list.add(new StringTextComponent("§eAssasin Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ctiveimensionite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("activedimensionitearmor_boots"));
	}
}
