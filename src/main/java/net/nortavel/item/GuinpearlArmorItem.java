/*
 * Registers four armor pieces (head, chest, legs and feet) that share one IArmorMaterial created
 * in initElements. Each piece is a supplier in elements.items whose registry name matches the path
 * of one ObjectHolder key, so Forge can fill the static fields once the items exist. All pieces
 * add the same tooltip line. All of them take textures from the iungearl files, not from a path
 * based on the material's own string.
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
public class GuinpearlArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as nortavel:guinpearlarmor_helmet. It reads
	 * null before registration.
	 */
	@ObjectHolder("nortavel:guinpearlarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:guinpearlarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:guinpearlarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:guinpearlarmor_boots")
	public static final Item boots = null;
	public GuinpearlArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 631);
	}

	@Override
	public void initElements() {
		// The four supplier lambdas below all capture this single material, so the pieces cannot
		// diverge in these values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Multiplies the slot's entry by 85, so entries 13, 15, 16 and 11 give 1105, 1275,
				// 1360 and 935. The entry is chosen by the index from func_188454_b, which must
				// stay within the four-entry array.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 85;
			}
			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot index, but the values 5, 6, 9 and 4 are returned unscaled.
				return new int[]{5, 6, 9, 4}[slot.func_188454_b()];
			}
			@Override
			public int func_200900_a() {
				return 85;
			}
			@Override
			public SoundEvent func_200899_b() {
				// Without a namespace the ResourceLocation resolves under minecraft. It is looked
				// up again on every call.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}
			@Override
			public Ingredient func_200898_c() {
				// Built from two stacks, so a stack of either GuingniteItem.block or
				// PearliteIngotItem.block matches. Both holder fields are read at call time.
				return Ingredient.func_193369_a(new ItemStack(GuingniteItem.block, (int) (1)), new ItemStack(PearliteIngotItem.block, (int) (1)));
			}
			// This method is client-only. Its string differs from the iungearl prefix in
			// getArmorTexture, so renaming one does not rename the other.
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "guinpearlarmor";
			}
			@Override
			public float func_200901_e() {
				return 4f;
			}
			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Added after the base lines. The formatting code is repeated before each of the
				// two words.
				list.add(new StringTextComponent("\u00A79Shooter \u00A79Class"));
			}
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The file is chosen from the slot argument under nortavel:textures/models/armor/.
				// LEGS gives iungearl__layer_2.png and any other slot gives iungearl__layer_1.png.
				return ("nortavel:textures/models/armor/iungearl__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png");
			}
		}.setRegistryName("guinpearlarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A79Shooter \u00A79Class"));
			}
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return ("nortavel:textures/models/armor/iungearl__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png");
			}
		}.setRegistryName("guinpearlarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A79Shooter \u00A79Class"));
			}
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return ("nortavel:textures/models/armor/iungearl__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png");
			}
		}.setRegistryName("guinpearlarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A79Shooter \u00A79Class"));
			}
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return ("nortavel:textures/models/armor/iungearl__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png");
			}
		}.setRegistryName("guinpearlarmor_boots"));
	}
}
