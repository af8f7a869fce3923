/*
 * Registers four armor pieces (helmet, chestplate, leggings and boots) in the armor tab, all built
 * on one shared anonymous IArmorMaterial. The material derives its per-slot numbers by indexing
 * small arrays with the slot's index, and it names the passive dimensionite ingot as the repair
 * ingredient. Each piece is an anonymous ArmorItem subclass that appends the same "Knight Class"
 * tooltip line and picks a texture layer by slot. The four static fields are Forge holders filled
 * by registry name once the suppliers added in initElements have been registered.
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
public class PassiveDimensioniteArmorItem extends WayThroughDimensionsModElements.ModElement {
    /**
     * Each of these holders stays null until Forge registers the item with the matching name, e.g.
     * nortavel:passivedimensionitearmor_helmet.
     */
    @ObjectHolder("nortavel:passivedimensionitearmor_helmet")
    public static final Item helmet = null;
    @ObjectHolder("nortavel:passivedimensionitearmor_chestplate")
    public static final Item body = null;
    @ObjectHolder("nortavel:passivedimensionitearmor_leggings")
    public static final Item legs = null;
    @ObjectHolder("nortavel:passivedimensionitearmor_boots")
    public static final Item boots = null;

    public PassiveDimensioniteArmorItem(WayThroughDimensionsModElements instance) {
        super(instance, 609);
    }

    public void initElements() {
        // One material instance is captured by all four suppliers, so any value changed here
        // applies to every piece at once.
        IArmorMaterial armormaterial = new IArmorMaterial() {
            public int func_200896_a(EquipmentSlotType slot) {
                // The slot's index selects one entry, which is then multiplied by 65; e.g. index 2
                // gives 16 * 65 = 1040. An index outside 0–3 throws
                // ArrayIndexOutOfBoundsException, and the array is rebuilt on every call.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 65;
            }

            public int func_200902_b(EquipmentSlotType slot) {
                // Same index lookup with no scaling: e.g. index 1 gives 7 and index 3 gives 4.
                return new int[]{4, 7, 9, 4}[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 25;
            }

            public SoundEvent func_200899_b() {
                // The sound is looked up in Forge's sound registry by resource location on every
                // call rather than cached.
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
            }

            public Ingredient func_200898_c() {
                // The ingot holder is read when this method is called, not when the material is
                // built, so it sees the registered item as long as the call comes after
                // registration.
                return Ingredient.func_193369_a(new ItemStack(PassiveDimensioniteIngotItem.block, (int) (1)));
            }

            // @OnlyIn(Dist.CLIENT) keeps this method only on the client distribution; it returns
            // the material's name string.
            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "passivedimensionitearmor";
            }

            public float func_200901_e() {
                return 3f;
            }

            public float func_230304_f_() {
                return 0f;
            }
        };
        // Each supplier builds a separate ArmorItem for one slot using the shared material; the
        // four blocks differ only in slot and registry name.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                // Red "Knight Class" line, appended after the superclass lines; the same line
                // appears on all four pieces.
                list.add(new StringTextComponent("§4Knight §4Class"));
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // The slot argument decides the layer: LEGS gives "..._layer_2.png", and every
                // other slot gives "..._layer_1.png".
                return "nortavel:textures/models/armor/imensionitermor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("passivedimensionitearmor_helmet"));
        // Chestplate: same material, tooltip and texture rule, registered under its own name.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("§4Knight §4Class"));
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "nortavel:textures/models/armor/imensionitermor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("passivedimensionitearmor_chestplate"));
        // Leggings: with LEGS as its own slot, this piece normally resolves to the layer 2
        // texture.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("§4Knight §4Class"));
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "nortavel:textures/models/armor/imensionitermor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("passivedimensionitearmor_leggings"));
        // Boots: last of the four suppliers, identical apart from slot and registry name.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WTDArmorItemGroup.tab)) {
            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("§4Knight §4Class"));
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "nortavel:textures/models/armor/imensionitermor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("passivedimensionitearmor_boots"));
    }
}
