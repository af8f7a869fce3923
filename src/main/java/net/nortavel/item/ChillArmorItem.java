/*
 * Registers four armor pieces, one per armor slot, that all use one shared anonymous
 * IArmorMaterial. Each supplier added in initElements creates an ArmorItem for its slot and names
 * it to match one of the @ObjectHolder fields, which Forge fills after registration. All pieces
 * add one tooltip line and choose a texture layer from the slot being rendered.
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
public class ChillArmorItem extends WayThroughDimensionsModElements.ModElement {

	/**
	 * Forge leaves this field null until an item registered under this exact path exists, then
	 * injects it.
	 */
	@ObjectHolder("nortavel:chillarmor_helmet")
	public static final Item helmet = null;

	@ObjectHolder("nortavel:chillarmor_chestplate")
	public static final Item body = null;

	@ObjectHolder("nortavel:chillarmor_leggings")
	public static final Item legs = null;

	@ObjectHolder("nortavel:chillarmor_boots")
	public static final Item boots = null;

	public ChillArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 611);
	}

	public void initElements() {
		// The material is built once per initElements call and is shared by the four item
		// suppliers below.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index selects a base from the array, which is then multiplied by 55.
				// For example, index 2 gives 16 * 55 = 880, and index 0 gives 13 * 55 = 715.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 55;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This array uses the same slot indexing without a multiplier, so index 2 yields
				// 10.
				return new int[]{3, 7, 10, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 45;
			}

			public net.minecraft.util.SoundEvent func_200899_b() {
				// The sound is looked up in Forge's sound registry by resource location each time
				// it is requested.
				return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				// The repair ingredient is a single stack of ChillIngotItem.block.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(ChillIngotItem.block, (int) (1))});
			}

			// Marked client-only, so this method is absent on a dedicated server.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "chillarmor";
			}

			public float func_200901_e() {
				return 2.5f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Wrapping construction in a supplier means the item is created when registration invokes
		// it, not during initElements.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The texture path differs from the other pieces only by layer: "2" for the LEGS
				// slot and "1" for every other slot.
				return "nortavel:textures/models/armor/hill__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("chillarmor_helmet"));
		// This is identical to the helmet block apart from the CHEST slot and registry name, and
		// the four copies must be kept in step by hand.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/hill__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("chillarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/hill__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("chillarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/hill__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("chillarmor_boots"));
	}
}
