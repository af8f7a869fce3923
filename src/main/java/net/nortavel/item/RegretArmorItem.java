/*
 * Registers a four-piece armor set that shares one material. initElements builds one anonymous
 * IArmorMaterial, then queues four suppliers, one per equipment slot, and each supplier creates an
 * ArmorItem subclass with the same tooltip lines and the same texture rule. The items are built
 * only when the element list runs those suppliers. The static holder fields receive the registered
 * items after registration, so they read null before that.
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
public class RegretArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the item registered under this name into the final field; the
	 * four holder names match the registry names set at the end of initElements.
	 */
	@ObjectHolder("nortavel:regret_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:regret_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:regret_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:regret_armor_boots")
	public static final Item boots = null;
	public RegretArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 598);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material instance, so every value it returns applies
		// to every piece of the set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four base values, which is then scaled by 20; for
				// example, index 2 gives 16 × 20 = 320 and index 3 gives 11 × 20 = 220.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 20;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same index lookup without scaling, so index 2 yields 6 and index 0
				// yields 3.
				return new int[]{3, 5, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			// MasochismIngotItem.block is read only when this method is called, so the result
			// depends on that holder having been filled by then.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(MasochismIngotItem.block, (int) (1)));
			}

			// The annotation keeps this method on the client side only, so server-side code must
			// not rely on it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "regret_armor";
			}

			public float func_200901_e() {
				return 1f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The lambda defers construction, so the ArmorItem and its registry name are created when
		// the supplier runs, not during initElements.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§5For the worthy"));
				list.add(new StringTextComponent("§9Shooter Class"));
				list.add(new StringTextComponent("§eSniper Type"));
			}
			// This returns layer 2 when asked for the LEGS slot and layer 1 for every other slot,
			// so LEGS gives nortavel:textures/models/armor/regret__layer_2.png. The choice depends
			// on the slot argument, not on which piece this item is.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/regret__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("regret_armor_helmet"));
		// The chest, leggings and boots suppliers repeat the helmet's body with only the slot and
		// registry name changed, so any tooltip or texture edit has to be made in all four.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§5For the worthy"));
				list.add(new StringTextComponent("§9Shooter Class"));
				list.add(new StringTextComponent("§eSniper Type"));
			}
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/regret__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("regret_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§5For the worthy"));
				list.add(new StringTextComponent("§9Shooter Class"));
				list.add(new StringTextComponent("§eSniper Type"));
			}
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/regret__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("regret_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§5For the worthy"));
				list.add(new StringTextComponent("§9Shooter Class"));
				list.add(new StringTextComponent("§eSniper Type"));
			}
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/regret__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("regret_armor_boots"));
	}
}
