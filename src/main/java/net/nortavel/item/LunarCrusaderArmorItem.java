/*
 * Creates one armour material and queues four ArmorItem suppliers, one per equipment slot, on the
 * mod's item list, all closing over that same material. The material's ingredient combines two
 * items read from other holder fields at call time, and its equip sound comes from the Forge sound
 * registry. Each piece adds two coloured tooltip lines and chooses a texture layer by slot, and
 * the static holder fields below receive the registered pieces by name.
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
public class LunarCrusaderArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * These static final fields start as null and are filled by Forge with the item of the given
	 * name after registration.
	 */
	@ObjectHolder("nortavel:lunar_crusader_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:lunar_crusader_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:lunar_crusader_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:lunar_crusader_armor_boots")
	public static final Item boots = null;
	public LunarCrusaderArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 634);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index chooses a base value; index 3 gives 11 * 40 = 440 and index 2
				// gives 16 * 40 = 640, and an index outside 0 to 3 throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Index 0 and index 3 both return 3, while index 2 returns 8.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// The sound is fetched from the Forge registry on each call.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				// Both holder fields are read when this runs, not when the material is created, so
				// they must already be filled for the ingredient to name real items.
				return Ingredient.func_193369_a(new ItemStack(AstralClothItem.block, (int) (1)),
						new ItemStack(PenumbraIngotItem.block, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "lunar_crusader_armor";
			}

			public float func_200901_e() {
				return 2f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The supplier delays construction, so the ArmorItem is made when the item list is
		// consumed rather than here.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Super runs first so the inherited tooltip lines stay on top of the two added
				// ones.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7dShaman Class"));
				list.add(new StringTextComponent("\u00A7eCrusader Type"));
			}

			// Leggings use layer 2 and the rest use layer 1, e.g. HEAD gives ..._layer_1.png.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/lunarcrusader__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("lunar_crusader_armor_helmet"));
		// Same as the helmet but for CHEST; a change to the tooltip or texture must be repeated in
		// each of the four anonymous classes.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7dShaman Class"));
				list.add(new StringTextComponent("\u00A7eCrusader Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/lunarcrusader__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("lunar_crusader_armor_chestplate"));
		// For the LEGS piece the texture method takes its layer 2 branch.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7dShaman Class"));
				list.add(new StringTextComponent("\u00A7eCrusader Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/lunarcrusader__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("lunar_crusader_armor_leggings"));
		// The FEET piece, with the layer 1 texture.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7dShaman Class"));
				list.add(new StringTextComponent("\u00A7eCrusader Type"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/lunarcrusader__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("lunar_crusader_armor_boots"));
	}
}
