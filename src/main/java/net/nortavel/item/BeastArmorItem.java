/*
 * Defines one armor material and registers four armor pieces built on it, for the head, chest,
 * legs and feet slots, each shown in the armor item group. The material is a single anonymous
 * IArmorMaterial created in initElements and captured by all four supplier lambdas, so every piece
 * shares its numbers, sound and repair ingredient. Each supplier builds its ArmorItem only when
 * invoked. The static fields are filled by Forge from the registry names the suppliers set. Every
 * piece adds the same tooltip line and picks its model texture from the slot it is rendered in.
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
public class BeastArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge injects the item registered as nortavel:beastarmor_helmet into this field, and it
	 * holds null until then. The other three fields follow the same rule for their own names.
	 */
	@ObjectHolder("nortavel:beastarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:beastarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:beastarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:beastarmor_boots")
	public static final Item boots = null;

	public BeastArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 616);

	}

	public void initElements() {
		// One material instance is shared by all four pieces, so changing a value here changes
		// every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b() index picks an entry, which is then scaled by 15:
				// index 2 gives 16 * 15 = 240 and index 3 gives 11 * 15 = 165. An index outside 0
				// to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index order as the table above but without scaling: index 2 gives
				// 6, while index 0 and index 3 both give 2.
				return new int[]{2, 4, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 25;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up by name in the Forge registry on every call rather than
				// held in a field.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nortavel:death_ag"));
			}

			public Ingredient func_200898_c() {
				// BeastIngotItem.block is read when this method runs, not when the material is
				// built, so the ingredient gets the injected item rather than the null the field
				// holds before registration.
				return Ingredient.func_193369_a(new ItemStack(BeastIngotItem.block, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "beastarmor";
			}

			public float func_200901_e() {
				return 5f;
			}

			public float func_230304_f_() {
				return 1.5f;
			}
		};
		// Each add stores a supplier, so the ArmorItem is constructed only when that supplier is
		// called. The registry name set here is the name the matching ObjectHolder field is
		// resolved by.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Super runs first, so the standard tooltip lines come before the extra line built
				// with § formatting codes.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A74Knight \u00A74Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The result follows the slot argument, not the piece's own slot: LEGS gives
				// beastarmor1__layer_2.png, and HEAD, CHEST and FEET all give
				// beastarmor1__layer_1.png.
				return "nortavel:textures/models/armor/beastarmor1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("beastarmor_helmet"));
		// The chest, leggings and boots repeat the helmet's tooltip and texture logic, and only
		// the slot and registry name differ. An edit to one piece has to be copied to the others
		// to keep them alike.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A74Knight \u00A74Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/beastarmor1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("beastarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A74Knight \u00A74Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/beastarmor1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("beastarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A74Knight \u00A74Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/beastarmor1__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("beastarmor_boots"));
	}
}
