/*
 * Defines the four-piece Vita armor set with the same structure as the Twilight set. One shared
 * IArmorMaterial is built, then four suppliers are queued on elements.items. Each supplier builds
 * an ArmorItem for one slot, with two extra tooltip lines and a two-layer texture rule. The
 * material's tables and constants are larger, and its equip sound is looked up by a concrete name.
 * The static fields are filled by Forge only once items are registered under the matching names.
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
public class VitaArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Each holder name must equal nortavel: plus one of the registry names set below for Forge to
	 * fill the field.
	 */
	@ObjectHolder("nortavel:vitaarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:vitaarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:vitaarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:vitaarmor_boots")
	public static final Item boots = null;
	/**
	 * Only forwards to ModElement; nothing is built until initElements runs.
	 */
	public VitaArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 619);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Index-table lookup scaled by 75: index 0 gives 13 × 75 = 975 and index 2 gives 16 ×
			// 75 = 1200; an index outside 0–3 would throw.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 75;
			}

			// Unscaled lookup in a higher table than the Twilight one, so index 2 gives 10.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{6, 8, 10, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 100;
			}

			// With no namespace in the string, ResourceLocation uses minecraft, so this looks up
			// minecraft:item.armor.equip_gold in Forge's sound registry and casts the result.
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_gold"));
			}

			// Reads VitaIngotItem.block at call time, so it reflects that holder's state whenever
			// the game asks.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(VitaIngotItem.block, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "vitaarmor";
			}

			public float func_200901_e() {
				return 4;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// All four suppliers capture the same armormaterial, and each call returns a new item that
		// already has its registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			// After the base lines, two lines are appended in fixed order: the class line, then
			// the type line.
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
				list.add(new StringTextComponent("\u00a7eAssasin Type"));
			}

		// Only the LEGS slot maps to ita__layer_2.png and every other slot maps to
		// ita__layer_1.png; this rule is repeated in each piece, so a texture rename must touch
		// all four.
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			return "nortavel:textures/models/armor/ita__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
		}
	}.setRegistryName("vitaarmor_helmet"));
	elements.items.add(() ->new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
			list.add(new StringTextComponent("\u00a7eAssasin Type"));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			return "nortavel:textures/models/armor/ita__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
		}
	}.setRegistryName("vitaarmor_chestplate"));
	// Leggings worn in LEGS resolve to layer_2.
	elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)){
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
			list.add(new StringTextComponent("\u00a7eAssasin Type"));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			return "nortavel:textures/models/armor/ita__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
		}
	}.setRegistryName("vitaarmor_leggings"));
	// Boots end the list; their tooltip and texture methods duplicate the helmet's, so any change
	// there has to be made in all four pieces.
	elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab))  {
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("\u00a74Knight \u00a74Class"));
			list.add(new StringTextComponent("\u00a7eAssasin Type"));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			return "nortavel:textures/models/armor/ita__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
		}
	}.setRegistryName("vitaarmor_boots"));
}
}
