/*
 * Registers one sword, "penguinblade", in the swords tab, with tier values from an anonymous
 * IItemTier. An anonymous SwordItem subclass appends a red "Knight Class" tooltip line. In the
 * callback given a target and a source entity, after the superclass handling, it hands the target
 * and the target's y coordinate to PenguinBladeMobIsHitWithToolProcedure.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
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
import net.nortavel.procedures.PenguinBladeMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class PenguinBladeItem extends WayThroughDimensionsModElements.ModElement {
    /**
     * Null until Forge registers nortavel:penguinblade and fills this holder.
     */
    @ObjectHolder("nortavel:penguinblade")
    public static final Item block = null;

    public PenguinBladeItem(WayThroughDimensionsModElements instance) {
        super(instance, 527);
    }

    public void initElements() {
        // The supplier defers building the item; after the tier, 3 and -2.6f are SwordItem's
        // attack-damage and attack-speed arguments.
        elements.items.add(() -> new SwordItem(new IItemTier() {
            public int func_200926_a() {
                return 750;
            }

            public float func_200928_b() {
                return 4f;
            }

            public float func_200929_c() {
                return 3.5f;
            }

            public int func_200925_d() {
                return 1;
            }

            public int func_200927_e() {
                return 2;
            }

            public Ingredient func_200924_f() {
                return Ingredient.field_193370_a;
            }
        }, 3, -2.6f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
            // The superclass tooltip lines are kept, then one red "Knight Class" line is added.
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("§cKnight Class"));
            }

            @Override
            public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
                // The default hit result is captured before the procedure runs and is returned as
                // is.
                boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
                double x = entity.func_226277_ct_();
                double y = entity.func_226278_cu_();
                double z = entity.func_226281_cx_();
                World world = entity.field_70170_p;
                {
                    // Each hit builds a new map holding the target under "entity" and its y
                    // position under "y"; the attacker, x and z are not passed to the procedure.
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    $_dependencies.put("y", y);
                    PenguinBladeMobIsHitWithToolProcedure.executeProcedure($_dependencies);
                }
                return retval;
            }
        }.setRegistryName("penguinblade"));
    }
}
