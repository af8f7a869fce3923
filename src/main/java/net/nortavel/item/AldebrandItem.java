/*
 * Registers a sword for the godly-energy creative tab that adds four tooltip lines and hands its
 * attacker to a separate procedure on every hit. Nothing is built here: initElements queues a
 * supplier, the mod's element list calls it later, and the registry then fills the holder field.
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
import net.nortavel.itemgroup.WTDGodlyEnergyItemGroup;
import net.nortavel.procedures.AldebrandLivingEntityIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class AldebrandItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this after registration with the item whose id is the mod id plus the registry
	 * name set below; until then it reads null.
	 */
	@ObjectHolder("nortavel:aldebrand")
	public static final Item block = null;

	public AldebrandItem(WayThroughDimensionsModElements instance) {
		super(instance, 400);
	}

	@Override
	public void initElements() {
		// The sword adds its own 3 to the tier's 20, giving 23 attack damage. The -2.6 is taken
		// from a player's base speed of 4, leaving 1.4 attacks a second.
		elements.items.add(() -> (Item) new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 128000;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 20f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.6f, new Item.Properties().func_200916_a(WTDGodlyEnergyItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Calling super first puts the standard tooltip lines above these four; each §
				// code sets the colour of the text after it, and §r resets it.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman Class"));
				list.add(new StringTextComponent("§eCrusader Type"));
				list.add(new StringTextComponent("§rUses 1 GE for attack"));
				list.add(new StringTextComponent("Unleashes stream of Holy Fire on enemy hit"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the attacker is passed, under the key sourceentity, so the procedure never
				// gets the struck entity.
				$_dependencies.put("sourceentity", sourceentity);
				AldebrandLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("aldebrand"));
	}
}
