/*
 * Registers a four-piece armour set built like NebulaArmorItem, but with its own material. It uses
 * larger scaled values, the diamond equip sound and a repair ingredient made from two ingots. One
 * material instance is shared by four queued suppliers, one per slot. Each piece adds the same two
 * tooltip lines and uses the same slot-based texture rule. Forge injects the registered pieces
 * into the static fields.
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
public class NightmareArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Each of these fields matches one registry name set below, and each stays null until Forge
	 * injects that item.
	 */
	@ObjectHolder("nortavel:nightmarearmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:nightmarearmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:nightmarearmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:nightmarearmor_boots")
	public static final Item boots = null;
	public NightmareArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 620);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks a base value, which is then scaled by 100. Index 0 gives
				// 1300, index 2 gives 1600 and index 3 gives 1100. Any index outside 0..3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 100;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index unscaled. Index 2 gives 10, compared with 9 in
				// NebulaArmorItem.
				return new int[]{7, 8, 10, 7}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				// Returns 75, where NebulaArmorItem's material returns 100.
				return 75;
			}

			public SoundEvent func_200899_b() {
				// The name has no namespace, so it resolves under "minecraft" to the vanilla
				// diamond equip sound.
				return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				// Built from two stacks, AbyssioniteIngotItem.block and NightmareIngotItem.block,
				// and both holder fields are read again on each call.
				return Ingredient.func_193369_a(new ItemStack(AbyssioniteIngotItem.block, (int) (1)), new ItemStack(NightmareIngotItem.block, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "nightmarearmor";
			}

			public float func_200901_e() {
				return 2;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The helmet and the three suppliers after it capture the single armormaterial above, so
		// they share every value it returns.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Super's lines come first, and the same two formatted lines are then appended on
				// every piece of the set.
				list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
				list.add(new StringTextComponent("\u00a7eAssasin Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The LEGS slot selects the layer_2 file and any other slot selects layer_1. For
				// example, a chestplate resolves to
				// "nortavel:textures/models/armor/ightmare__layer_1.png".
				return "nortavel:textures/models/armor/ightmare__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nightmarearmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
				list.add(new StringTextComponent("\u00a7eAssasin Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ightmare__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nightmarearmor_chestplate"));
		// The leggings use EquipmentSlotType.LEGS, which makes them the piece the texture rule
		// sends to the layer_2 file.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
				list.add(new StringTextComponent("\u00a7eAssasin Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ightmare__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nightmarearmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
				list.add(new StringTextComponent("\u00a7eAssasin Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ightmare__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nightmarearmor_boots"));
	}
}
