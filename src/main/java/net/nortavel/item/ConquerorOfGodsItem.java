/*
 * Registers one sword whose behaviour is routed to four procedures, one each for right-click,
 * hitting a mob, swinging, and ticking in an inventory. Each override calls the superclass first,
 * then packs its inputs into a string-keyed map and invokes its procedure. Where the hook returns
 * a value, the superclass result is returned unchanged. The procedures therefore add side effects
 * without changing vanilla outcomes.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDSwordsItemGroup;
import net.nortavel.procedures.ConquerorOfGodsEntitySwingsItemProcedure;
import net.nortavel.procedures.ConquerorOfGodsMobIsHitWithToolProcedure;
import net.nortavel.procedures.ConquerorOfGodsRightClickedInAirProcedure;
import net.nortavel.procedures.ConquerorOfGodsToolInInventoryTickProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class ConquerorOfGodsItem extends WayThroughDimensionsModElements.ModElement {

	@ObjectHolder("nortavel:conquerorofgods")
	public static final Item block = null;

	public ConquerorOfGodsItem(WayThroughDimensionsModElements instance) {
		super(instance, 578);
	}

	public void initElements() {
		// The supplier defers creating both the tier and the sword until registration calls it.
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
				return 120;
			}

			public Ingredient func_200924_f() {
				// The tier returns Ingredient's static constant instead of building an ingredient
				// from an item stack, as the other tiers do.
				return Ingredient.field_193370_a;
			}
		}, 3, -1.5f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a7cKnight Class"));
				list.add(new StringTextComponent("\u00a7eAssasin Type"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				// The stack is taken from the super result, so the procedure works on the same
				// stack that is returned.
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					// Only this hook and the inventory tick supply "world". The hit and swing
					// hooks pass just the entity.
					$_dependencies.put("world", world);
					ConquerorOfGodsRightClickedInAirProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The first LivingEntity parameter is the one being hit. Only that entity is
				// forwarded, so the procedure gets no reference to the attacker.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ConquerorOfGodsMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
				// The procedure receives only the entity doing the swing.
				boolean retval = super.onEntitySwing(itemstack, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ConquerorOfGodsEntitySwingsItemProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Only this hook forwards coordinates. They are boxed as Double in the map and
					// sent along with the world.
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ConquerorOfGodsToolInInventoryTickProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("conquerorofgods"));
	}
}
