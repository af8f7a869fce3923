/*
 * Defines one armor set as a mod element. initElements builds a single anonymous material and
 * registers four armor suppliers (head, chest, legs, feet) that all share it. Each piece adds the
 * same tooltip text and picks its texture the same way; the pieces differ only in slot and
 * registry name. The four static fields stay null until Forge injects the registered items into
 * them by name, so they are only usable after registration has run.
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
public class AbsorbedArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Each holder name must match a setRegistryName value below. If one is renamed without the
	 * other, the field is never filled and stays null.
	 */
	@ObjectHolder("nortavel:absorbed_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:absorbed_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:absorbed_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:absorbed_armor_boots")
	public static final Item boots = null;
	public AbsorbedArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 642);
	}

	@Override
	public void initElements() {
		// This one material instance is captured by all four suppliers, so changing a value here
		// changes every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The index from slot.func_188454_b() picks an entry from the four-entry table,
				// and the result is scaled by 100; index 2 gives 16 * 100 = 1600. An index outside
				// 0 to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 100;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing with no scaling, so index 0 gives 6 and index 2 gives 10.
				return new int[]{6, 8, 10, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 25;
			}

			public SoundEvent func_200899_b() {
				// A ResourceLocation with no namespace resolves in the "minecraft" namespace, so
				// this looks up the vanilla sound.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public net.minecraft.item.crafting.Ingredient func_200898_c() {
				// A stack of either item matches. The block fields are read each time this runs,
				// so the result reflects their values at call time, not when the material was
				// built.
				return net.minecraft.item.crafting.Ingredient
						.func_193369_a(new ItemStack[]{new ItemStack(GodlyPrismItem.block, (int) (1)),
								new ItemStack(AbsorbedIngotItem.block, (int) (1))});
			}

			// Client-only: the method is absent on a dedicated server, so server-side code must
			// not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "absorbed_armor";
			}

			public float func_200901_e() {
				return 5.0F;
			}

			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// The lambda defers construction, so the item is created when the supplier is called, not
		// during initElements.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Super runs first, so the base tooltip lines come before the two added ones; the
				// § codes set the colours.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
				list.add(new StringTextComponent("§eCrusader Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot uses layer 2; this helmet's HEAD slot resolves to
				// absorbed1__layer_1.png.
				return "nortavel:textures/models/armor/absorbed1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("absorbed_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
				list.add(new StringTextComponent("§eCrusader Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/absorbed1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("absorbed_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
				list.add(new StringTextComponent("§eCrusader Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For the leggings the slot is LEGS, so this resolves to absorbed1__layer_2.png.
				return "nortavel:textures/models/armor/absorbed1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("absorbed_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
				list.add(new StringTextComponent("§eCrusader Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/absorbed1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("absorbed_armor_boots"));
	}
}
