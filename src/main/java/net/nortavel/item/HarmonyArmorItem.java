/*
 * Registers a four-piece armor set that shares one anonymous IArmorMaterial. initElements builds
 * the material once, then adds one supplier per EquipmentSlotType (HEAD, CHEST, LEGS, FEET) to
 * elements.items, and each supplier creates an ArmorItem subclass in the WTDArmorItemGroup tab.
 * @ObjectHolder injects the four static Item fields using the registry names those suppliers set,
 * so the fields read null until registration has happened. All four pieces add the same tooltip
 * lines and pick textures the same way, so a change to one piece must be copied into the other
 * three anonymous classes.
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
public class HarmonyArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * The holder id is the nortavel namespace plus the path passed to setRegistryName further
	 * down; if the two differ, the field is never injected and stays null.
	 */
	@ObjectHolder("nortavel:harmony_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:harmony_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:harmony_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:harmony_armor_boots")
	public static final Item boots = null;

	public HarmonyArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 632);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table with slot.func_188454_b() and multiplies by 80: index
				// 0 gives 13 * 80 = 1040, and index 2 gives 16 * 80 = 1280. An index outside 0 to
				// 3 would throw ArrayIndexOutOfBoundsException, because the array has exactly four
				// entries.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 80;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing into a table with no scaling, so index 1 returns 8 and
				// index 3 returns 5.
				return new int[]{5, 8, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 25;
			}

			public SoundEvent func_200899_b() {
				// Looks the sound up in the Forge registry on every call; the string has no
				// namespace, so ResourceLocation uses the default minecraft namespace.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "harmony_armor";
			}

			public float func_200901_e() {
				return 5f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Registering a supplier defers construction: the ArmorItem is built when the supplier is
		// invoked, not here. All four suppliers capture the same armormaterial instance, so a
		// change to the material affects every piece.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Added after super.func_77624_a, so these lines follow anything the superclass
				// put in the list; the section-sign prefixes are formatting codes kept inside the
				// text.
				list.add(new StringTextComponent("§9Shooter §9Class"));
				list.add(new StringTextComponent("§eSniper Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path depends only on the slot argument, not on which piece this is: LEGS
				// resolves to harmony__layer_2.png and every other slot to harmony__layer_1.png,
				// so helmet, chestplate and boots share one image.
				return "nortavel:textures/models/armor/harmony__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("harmony_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§9Shooter §9Class"));
				list.add(new StringTextComponent("§eSniper Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/harmony__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("harmony_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§9Shooter §9Class"));
				list.add(new StringTextComponent("§eSniper Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/harmony__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("harmony_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§9Shooter §9Class"));
				list.add(new StringTextComponent("§eSniper Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/harmony__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("harmony_armor_boots"));
	}
}
