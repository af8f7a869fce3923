/*
 * Registers one sword, "passivedimensionitesword", in the swords tab, with tier values from an
 * anonymous IItemTier whose repair ingredient is the passive dimensionite ingot. An anonymous
 * SwordItem subclass appends a red "Knight Class" tooltip line. In the callback given a target and
 * a source entity, it passes the target and the target's y coordinate to
 * PassiveDimensioniteSwordMobIsHitWithToolProcedure after the default handling.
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
import net.nortavel.procedures.PassiveDimensioniteSwordMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class PassiveDimensioniteSwordItem extends WayThroughDimensionsModElements.ModElement {
    /**
     * Filled by Forge with the item registered as nortavel:passivedimensionitesword; it is null
     * before registration.
     */
    @ObjectHolder("nortavel:passivedimensionitesword")
    public static final Item block = null;

    public PassiveDimensioniteSwordItem(WayThroughDimensionsModElements instance) {
        super(instance, 533);
    }

    public void initElements() {
        // The supplier delays construction; after the tier, 3 and -2.2f are SwordItem's
        // attack-damage and attack-speed arguments.
        elements.items.add(() -> new SwordItem(new IItemTier() {
            public int func_200926_a() {
                return 2275;
            }

            public float func_200928_b() {
                return 999f;
            }

            public float func_200929_c() {
                return 4f;
            }

            public int func_200925_d() {
                return 999;
            }

            public int func_200927_e() {
                return 15;
            }

            public Ingredient func_200924_f() {
                // The ingot holder is read each time this is called, so it resolves to the
                // registered ingot only after registration; the stack holds one item.
                return Ingredient.func_193369_a(new ItemStack(PassiveDimensioniteIngotItem.block, (int) (1)));
            }
        }, 3, -2.2f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
            // Superclass lines first, then one red line.
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("§cKnight Class"));
            }

            @Override
            public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
                // The superclass result is returned unchanged after the procedure has run.
                boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
                double x = entity.func_226277_ct_();
                double y = entity.func_226278_cu_();
                double z = entity.func_226281_cx_();
                World world = entity.field_70170_p;
                {
                    // A fresh map per hit carries the target under "entity" and its y position,
                    // boxed as Double, under "y"; the attacker is not passed.
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    $_dependencies.put("y", y);
                    PassiveDimensioniteSwordMobIsHitWithToolProcedure.executeProcedure($_dependencies);
                }
                return retval;
            }
        }.setRegistryName("passivedimensionitesword"));
    }
}
