/*
 * Registers one pickaxe, "pearlitecrusher", in the tools tab, built from an anonymous IItemTier
 * whose repair ingredient matches either a pearlite ingot or a shulker pearl. The anonymous
 * PickaxeItem subclass has an empty body, so it adds no tooltip or callbacks beyond PickaxeItem's
 * own.
 */
package net.nortavel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDToolsItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class PearliteCrusherItem extends WayThroughDimensionsModElements.ModElement {
    /**
     * Forge fills this with nortavel:pearlitecrusher during registration; it is null until then.
     */
    @ObjectHolder("nortavel:pearlitecrusher")
    public static final Item block = null;

    public PearliteCrusherItem(WayThroughDimensionsModElements instance) {
        super(instance, 512);
    }

    public void initElements() {
        // The supplier defers construction; after the tier, 1 and -3f are PickaxeItem's
        // attack-damage and attack-speed arguments.
        elements.items.add(() -> new PickaxeItem(new IItemTier() {
            public int func_200926_a() {
                return 1750;
            }

            public float func_200928_b() {
                return 15f;
            }

            public float func_200929_c() {
                return 6f;
            }

            public int func_200925_d() {
                return 4;
            }

            public int func_200927_e() {
                return 12;
            }

            public Ingredient func_200924_f() {
                // Builds an ingredient from two one-item stacks, so either item matches; both
                // holders are read at call time and must already be registered.
                return Ingredient.func_193369_a(new ItemStack(PearliteIngotItem.block, (int) (1)), new ItemStack(ShulkerPearlItem.block, (int) (1)));
            }
        }, 1, -3f, new Item.Properties().func_200916_a(WTDToolsItemGroup.tab)) {
        }.setRegistryName("pearlitecrusher"));
    }
}
