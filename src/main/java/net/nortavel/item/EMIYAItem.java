/*
 * Registers one sword item under the registry name "emiya" in the WTDSwordsItemGroup tab, with
 * fixed numbers supplied by an anonymous IItemTier. initElements adds a supplier to elements.items
 * rather than an item, and Forge fills the ObjectHolder field block once nortavel:emiya is
 * registered. Besides a fixed tooltip, the sword passes two events on to procedure classes through
 * string-keyed maps. func_77644_a passes the target, the source entity, the target's coordinates
 * and its world, while onEntitySwing passes only the swinging entity. Both handlers call the
 * superclass first and return its result unchanged.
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
import net.nortavel.procedures.EMIYAEntitySwingsItemProcedure;
import net.nortavel.procedures.EMIYALivingEntityIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class EMIYAItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge injects the registered item into this field after registration, so it reads null
	 * before then; the string must equal "nortavel:" plus the setRegistryName value at the end of
	 * initElements.
	 */
	@ObjectHolder("nortavel:emiya")
	public static final Item block = null;

	public EMIYAItem(WayThroughDimensionsModElements instance) {
		// Hands the mod instance and the value 581 to ModElement; each element class in this
		// package passes a different value.
		super(instance, 581);
	}

	@Override
	public void initElements() {
		// Only a supplier is stored, so the SwordItem is built when the supplier is called, not
		// here; the 3 and -2f after the tier are further SwordItem constructor arguments.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			// Every tier method returns a constant, so each stack of this sword gets the same tier
			// values whatever its state.
			public int func_200926_a() {
				return 128000;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 26f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// super runs first so any lines from the base item stay on top and these are
				// appended below in order; § plus a code character is Minecraft's text formatting,
				// setting each line's colour.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§cKnight Class"));
				list.add(new StringTextComponent("§rShoots blades when swing"));
				list.add(new StringTextComponent("20% chanse to deal a lot damage"));
				list.add(new StringTextComponent("§6I §6am §6the §6bone §6of §6my §6sword"));
				list.add(new StringTextComponent("§6Steel §6is §6my §6body §6and §6fire §6is §6my §6blood"));
				list.add(new StringTextComponent("§6I §6have §6created §6over §6a §6thousand §6blades"));
				list.add(new StringTextComponent("§6Unknown §6to §6Death, §6Nor §6known §6to §6Life"));
				list.add(new StringTextComponent("§6Have §6withstood §6pain §6to §6create §6many §6weapons"));
				list.add(new StringTextComponent("§6Yet, §6those §6hands §6will §6never §6hold §6anything"));
				list.add(new StringTextComponent("§6So §6as §6I §6pray, §6Unlimited §6Blade §6Works."));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass result is captured before the procedure runs and returned as is,
				// so the procedure adds effects without changing what this method reports.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// A fresh map is built on every call; x, y and z are boxed Doubles of the target
				// entity's position, not the attacker's, and world is the target's world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				EMIYALivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}

			@Override
			public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
				boolean retval = super.onEntitySwing(itemstack, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// Only the swinging entity goes into this map, under the key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EMIYAEntitySwingsItemProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("emiya"));
	}
}
