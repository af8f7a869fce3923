/*
 * Defines a four-piece armor set and queues its items for registration. initElements builds one
 * anonymous IArmorMaterial and captures it in four item suppliers, one each for HEAD, CHEST, LEGS
 * and FEET, so every piece shares the same tables and repair ingredient. Each piece appends the
 * same tooltip line and picks its texture layer from the slot argument. Forge's @ObjectHolder
 * injection fills the four static fields once items with the matching registry names are
 * registered, and other code reaches the created items through them.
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
public class AstralArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge injects the registered item into this static final field by reflection, so it reads
	 * null until "nortavel:astralarmor_helmet" has been registered; the other three fields follow
	 * the same rule.
	 */
	@ObjectHolder("nortavel:astralarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:astralarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:astralarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:astralarmor_boots")
	public static final Item boots = null;
	public AstralArmorItem(WayThroughDimensionsModElements instance) {
		super(instance, 623);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four pieces, so changing a value here changes
		// every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a base value by slot.func_188454_b() and multiplies it by 25; the index
				// must be 0 to 3 or the array access throws. For example, index 0 gives 13 * 25 =
				// 325 and index 2 gives 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing as the method above but with no multiplier: index 1 gives
				// 5 and index 2 gives 7.
				return new int[]{2, 5, 7, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// A ResourceLocation with no namespace resolves to "minecraft", so this looks up
				// "minecraft:item.armor.equip_leather" in Forge's sound registry on every call.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// Reads AstralClothItem.block only when called, not when the material is built, so
				// that holder must already be injected by then; a one-count stack of it becomes
				// the ingredient.
				return Ingredient.func_193369_a(new ItemStack(AstralClothItem.block, (int) (1)));
			}

			// @OnlyIn(Dist.CLIENT) strips this method on a dedicated server, so only client-side
			// code may call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "astralarmor";
			}

			public float func_200901_e() {
				return 1f;
			}

			public float func_230304_f_() {
				return 0.0f;
			}
		};
		// The lambda delays construction: the ArmorItem is built only when the supplier is
		// invoked, and each invocation creates a new anonymous subclass instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// super runs first, so the fixed line lands after any lines the base item adds.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a79Shooter \u00a79Class"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot uses layer 2; every other slot, chest included, uses layer 1.
				// For example, LEGS gives
				// "nortavel:textures/models/armor/stral__layer_2.png".
				return "nortavel:textures/models/armor/stral__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("astralarmor_helmet"));
		// The chest piece picks layer 1 only because its slot argument is not LEGS, not because of
		// any chest-specific rule.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a79Shooter \u00a79Class"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/stral__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("astralarmor_chestplate"));
		// For this LEGS piece the slot comparison normally matches, which selects layer 2.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a79Shooter \u00a79Class"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/stral__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("astralarmor_leggings"));
		// The boots reuse the same tooltip and texture rule as the other three pieces.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a79Shooter \u00a79Class"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/stral__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("astralarmor_boots"));
	}
}
