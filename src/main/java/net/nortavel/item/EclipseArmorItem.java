/*
 * Builds one armor material and registers four ArmorItems on it, one each for the HEAD, CHEST,
 * LEGS and FEET slots, all in the WTDArmorItemGroup tab. The single anonymous IArmorMaterial is
 * captured by all four supplier lambdas, so any change to it applies to every piece. Its repair
 * ingredient reads EclipseIngotItem.block when func_200898_c is called, not when the material is
 * created. Each piece adds the same two tooltip lines and picks its texture layer from the slot
 * argument. Each registry name must match the ObjectHolder string of the corresponding static
 * field.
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
public class EclipseArmorItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills these four fields from the registry after the matching items are registered, and
	 * they read null before that; each string is "nortavel:" plus one of the setRegistryName
	 * values below.
	 */
	@ObjectHolder("nortavel:eclipsearmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nortavel:eclipsearmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nortavel:eclipsearmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nortavel:eclipsearmor_boots")
	public static final Item boots = null;

	public EclipseArmorItem(WayThroughDimensionsModElements instance) {
		// Passes the mod instance and the value 640 to ModElement, as every element class here
		// does with its own value.
		super(instance, 640);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a base from a four-entry table by the slot's func_188454_b() index and
				// multiplies by 25, so index 0 gives 13 * 25 = 325 and index 2 gives 16 * 25 =
				// 400; an index outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index as the table above but does not scale it, so index 2 returns
				// 10; both tables must keep the same slot order.
				return new int[]{5, 8, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 75;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up by name in the Forge sound event registry on every call
				// rather than cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_gold"));
			}

			public Ingredient func_200898_c() {
				// Wraps a one-item stack of EclipseIngotItem.block, read at call time, so it sees
				// the item Forge injected into that field after registration.
				return Ingredient.func_193369_a(new ItemStack(EclipseIngotItem.block, (int) (1)));
			}

			// @OnlyIn(Dist.CLIENT) removes this method from the dedicated server, so code that
			// also runs on the server must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "eclipsearmor";
			}

			public float func_200901_e() {
				return 5f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each supplier builds its own anonymous ArmorItem subclass, and the four differ only in
		// slot and registry name, so tooltip or texture edits must be repeated in all four.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// super first, then the two class lines are appended below any lines the base item
				// adds.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
				list.add(new StringTextComponent("§eCrusader Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The layer comes from the slot argument: LEGS selects ..._layer_2.png and every
				// other slot selects ..._layer_1.png, so helmet, chestplate and boots share layer
				// 1.
				return "nortavel:textures/models/armor/hilosopher.__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("eclipsearmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
				list.add(new StringTextComponent("§eCrusader Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nortavel:textures/models/armor/hilosopher.__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("eclipsearmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
				list.add(new StringTextComponent("§eCrusader Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For the leggings the LEGS slot takes the layer 2 branch of the same rule.
				return "nortavel:textures/models/armor/hilosopher.__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("eclipsearmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman §dClass"));
				list.add(new StringTextComponent("§eCrusader Type"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For the boots FEET is not LEGS, so the path ends in _layer_1.png.
				return "nortavel:textures/models/armor/hilosopher.__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("eclipsearmor_boots"));
	}
}
