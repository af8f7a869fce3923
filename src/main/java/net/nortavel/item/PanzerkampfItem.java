/*
 * Registers one sword item, named "panzerkampf", in the swords tab. An anonymous IItemTier
 * supplies its tier values, and an anonymous SwordItem subclass adds fixed coloured tooltip lines
 * and two callbacks. The callback given a target and a source entity passes both to
 * PanzerkampfLivingEntityIsHitWithToolProcedure. The callback given the holder, a slot and a
 * selected flag always runs PanzerkampfToolInInventoryTickProcedure, and first runs
 * PanzerkampfToolInHandTickProcedure when the stack is selected. Each procedure gets its inputs in
 * a freshly built string-keyed map.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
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
import net.nortavel.procedures.PanzerkampfLivingEntityIsHitWithToolProcedure;
import net.nortavel.procedures.PanzerkampfToolInHandTickProcedure;
import net.nortavel.procedures.PanzerkampfToolInInventoryTickProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class PanzerkampfItem extends WayThroughDimensionsModElements.ModElement {
    /**
     * Forge fills this field with the item registered as nortavel:panzerkampf once registration
     * has run; reading it earlier yields null.
     */
    @ObjectHolder("nortavel:panzerkampf")
    public static final Item block = null;

    public PanzerkampfItem(WayThroughDimensionsModElements instance) {
        super(instance, 580);
    }

    public void initElements() {
        // The supplier defers building the tier and the sword until the element list is consumed,
        // not when initElements runs; after the tier, 3 and 39f are SwordItem's attack-damage and
        // attack-speed constructor arguments.
        elements.items.add(() -> new SwordItem(new IItemTier() {
            public int func_200926_a() {
                return 128000;
            }

            public float func_200928_b() {
                return 9999f;
            }

            public float func_200929_c() {
                return 36f;
            }

            public int func_200925_d() {
                return 9999;
            }

            public int func_200927_e() {
                return 25;
            }

            public Ingredient func_200924_f() {
                return Ingredient.field_193370_a;
            }
        }, 3, 39f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
            // The superclass lines come first, then the fixed text; the § pairs are Minecraft
            // formatting codes (§c red, §e yellow, §r reset) that style the text after them, and
            // the last line repeats §c before each word.
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("§cKnight Class"));
        list.add(new StringTextComponent("§eAssasin Type"));
        list.add(new StringTextComponent("§rIgnores armor"));
        list.add(new StringTextComponent("Deals than more damage than more armor you have"));
        list.add(new StringTextComponent("If your enemy has more health than you it deals more damage"));
        list.add(new StringTextComponent("Five kills during 5 seconds will activate rage mode"));
        list.add(new StringTextComponent("Provides Frost, Holy Fire, Reld Infection to enemy"));
        list.add(new StringTextComponent("§cInto §cthe §cMotherland, §cthe §cGerman §carmy §cmarch!"));
            }

            @Override
            public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
                // The superclass result is taken before the procedure runs and is returned
                // unchanged, so the procedure cannot alter what this callback reports.
                boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
                double x = entity.func_226277_ct_();
                double y = entity.func_226278_cu_();
                double z = entity.func_226281_cx_();
                World world = entity.field_70170_p;
                {
                    // A new map is built on every hit, with the target under "entity" and the
                    // attacker under "sourceentity"; the procedure runs synchronously before the
                    // callback returns.
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    $_dependencies.put("sourceentity", sourceentity);
                    PanzerkampfLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
                }
                return retval;
            }

            @Override
            public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
                super.func_77663_a(itemstack, world, entity, slot, selected);
                double x = entity.func_226277_ct_();
                double y = entity.func_226278_cu_();
                double z = entity.func_226281_cx_();
                // On a call where the stack is selected, the hand procedure runs before the
                // inventory procedure, and it receives only the holder.
                if (selected) {
                    {
                        Map<String, Object> $_dependencies = new HashMap<>();
                        $_dependencies.put("entity", entity);
                        PanzerkampfToolInHandTickProcedure.executeProcedure($_dependencies);
                    }
                }
                {
                    // This procedure runs on every call whatever the selection, with the holder's
                    // coordinates boxed as Double and the world argument passed to the callback.
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    $_dependencies.put("x", x);
                    $_dependencies.put("y", y);
                    $_dependencies.put("z", z);
                    $_dependencies.put("world", world);
                    PanzerkampfToolInInventoryTickProcedure.executeProcedure($_dependencies);
                }
            }
        }.setRegistryName("panzerkampf"));
    }
}
