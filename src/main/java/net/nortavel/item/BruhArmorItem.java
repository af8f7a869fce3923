/*
 * Defines four armor pieces (helmet, chestplate, leggings, boots) that share one IArmorMaterial
 * built in initElements. initElements creates the material once, then adds four suppliers to
 * elements.items. Each supplier builds an ArmorItem for its slot, using an anonymous subclass that
 * appends the same tooltip line and chooses a texture path, and then sets a registry name. The
 * four static Item fields carry ObjectHolder ids that match those registry names under the
 * nortavel namespace, so Forge fills them once the items are registered.
 */
package net.nortavel.item;

import java.util.List;

import net.minecraft.block.Blocks;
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
public class BruhArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Each of these four fields stays null until Forge injects the item registered under the
	 * matching name; code that reads them earlier sees null.
	 */
	@ObjectHolder("nortavel:bruharmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:bruharmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:bruharmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:bruharmor_boots")
	public static final Item boots = null;
	public BruhArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 606);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four supplier lambdas, so every piece shares
		// the same values even though the items are only built when the suppliers run.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// per-slot values, indexed feet, legs, chest, head
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index from func_188454_b picks an entry, which is then multiplied by
				// 200; index 2 gives 16 * 200 = 3200. Only indices 0 to 3 exist, and any other
				// index throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 200;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing as above but without scaling, so index 1 yields 11.
				return new int[]{8, 11, 13, 8}[slot.func_188454_b()];
			}
			public int func_200900_a() {
				return 100;
			}
			public SoundEvent func_200899_b() {
				// The sound is looked up by id on every call, so it only has to be registered by
				// the time this runs, not when the material is created.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nortavel:bruh"));
			}
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150380_bt, (int) (1)));
			}
			// This method is present only in the client distribution, so server-side code must not
			// call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "bruharmor";
			}
			public float func_200901_e() {
				return 5;
			}
			public float func_230304_f_() {
				return 5;
			}
		};
		// The four suppliers repeat this shape and differ only in slot and registry name; no
		// ArmorItem exists until the supplier is invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Added after the super call, so this line appears below whatever the base tooltip
				// already holds.
				list.add(new StringTextComponent("§8No §8Class"));
			}
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path is chosen from the slot argument: LEGS maps to layer_2.png and every
				// other slot to layer_1.png.
				return "nortavel:textures/models/armor/ruh__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bruharmor_helmet"));
		// This has the same tooltip and texture rule as the helmet, with CHEST as the slot.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§8No §8Class"));
			}
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ruh__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bruharmor_chestplate"));
		// Because this piece's slot is LEGS, the texture rule below gives it layer_2.png when
		// asked for its own slot.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§8No §8Class"));
			}
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ruh__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bruharmor_leggings"));
		// This has the same overrides as the other pieces, with FEET as the slot and the
		// bruharmor_boots name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§8No §8Class"));
			}
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/ruh__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bruharmor_boots"));
	}
}
