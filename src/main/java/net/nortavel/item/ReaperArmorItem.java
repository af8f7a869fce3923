/*
 * Defines the reaper armor set: one material shared by four slot pieces queued as suppliers in
 * elements.items, with the static fields receiving the registered items by name. The material
 * gives protection but no toughness and repairs from a single item, and every piece adds two
 * colored tooltip lines and picks its texture layer by slot.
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
public class ReaperArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Each null final gets the item registered under the named id once registration happens; read
	 * too early, it is still null.
	 */
	@ObjectHolder("nortavel:reaperarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:reaperarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:reaperarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:reaperarmor_boots")
	public static final Item boots = null;
	public ReaperArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 614);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability: helmet 11×65=715, chest 16×65=1040, legs 975, boots 845, chosen by
				// the slot's armor index from feet 0 up to head 3.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 65;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection: boots 6, legs 8, chest 10, helmet 6, 30 points with all four worn.
				return new int[]{6, 8, 10, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 45;
			}

			public SoundEvent func_200899_b() {
				// Looked up in the sound registry on each call; the unprefixed id falls under
				// minecraft.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				// Only a reaper tooth repairs these pieces; its stack reads ReaperToothItem.block
				// when this method runs.
				return Ingredient.func_193369_a(new ItemStack(ReaperToothItem.block, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-only name; texture files come from getArmorTexture, not from this name.
				return "reaperarmor";
			}

			public float func_200901_e() {
				// Toughness and, below, knockback resistance are both 0, so the protection array
				// is the only defence these pieces add.
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Supplier lambda: the helmet is constructed only when the supplier in elements.items is
		// called, sharing the material above with the other three pieces.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Adds a dark red line (code 4) and a yellow one (code e) after whatever the base
				// tooltip writes.
				list.add(new StringTextComponent("\u00A74Knight \u00A74Class"));
				list.add(new StringTextComponent("\u00A7eAssasin Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings use eaper__layer_2.png; the helmet, chest and boots use
				// eaper__layer_1.png.
				return "nortavel:textures/models/armor/eaper__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reaperarmor_helmet"));
		// Chestplate, named to match the body field.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A74Knight \u00A74Class"));
				list.add(new StringTextComponent("\u00A7eAssasin Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/eaper__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reaperarmor_chestplate"));
		// Leggings, matching the legs field and the layer 2 texture.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A74Knight \u00A74Class"));
				list.add(new StringTextComponent("\u00A7eAssasin Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/eaper__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reaperarmor_leggings"));
		// Boots, named to match the boots field, with the same tooltip and the layer 1 texture.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A74Knight \u00A74Class"));
				list.add(new StringTextComponent("\u00A7eAssasin Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/eaper__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reaperarmor_boots"));
	}
}
