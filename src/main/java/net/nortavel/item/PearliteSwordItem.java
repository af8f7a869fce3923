/*
 * Registers one sword, "pearlitesword", in the swords tab, with tier values from an anonymous
 * IItemTier. Its repair ingredient matches either a pearlite ingot or a shulker pearl. The
 * anonymous SwordItem subclass only appends two coloured tooltip lines; it defines no hit or
 * inventory callbacks.
 */
package net.nortavel.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDSwordsItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class PearliteSwordItem extends WayThroughDimensionsModElements.ModElement {
    /**
     * Forge fills this with nortavel:pearlitesword after registration; before that it reads as
     * null.
     */
    @ObjectHolder("nortavel:pearlitesword")
    public static final Item block = null;

    public PearliteSwordItem(WayThroughDimensionsModElements instance) {
        super(instance, 552);
    }

    public void initElements() {
        // Construction waits for the supplier to be called; after the tier, 3 and -2.2f are
        // SwordItem's attack-damage and attack-speed arguments.
        elements.items.add(() -> new SwordItem(new IItemTier() {
            public int func_200926_a() {
                return 1750;
            }

            public float func_200928_b() {
                return 9999f;
            }

            public float func_200929_c() {
                return 5f;
            }

            public int func_200925_d() {
                return 9999;
            }

            public int func_200927_e() {
                return 12;
            }

            public Ingredient func_200924_f() {
                // Either a one-item pearlite ingot stack or a shulker pearl stack matches; the
                // holders are read when the method runs, not when the tier is built.
                return Ingredient.func_193369_a(new ItemStack(PearliteIngotItem.block, (int) (1)), new ItemStack(ShulkerPearlItem.block, (int) (1)));
            }
        }, 3, -2.2f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
            // After the superclass lines, a red "Knight Class" line (§c) and then a yellow
            // "Assasin Type" line (§e) are added, in that order.
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("§cKnight Class"));
        list.add(new StringTextComponent("§eAssasin Type"));
            }
        }.setRegistryName("pearlitesword"));
    }
}
