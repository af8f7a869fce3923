/*
 * Registers one sword that reacts in three ways beyond normal sword behaviour. On a hit, it passes
 * the struck entity to BladeOfSynergyMobIsHitWithToolProcedure. On each inventory tick while it
 * sits in the selected slot, it passes the holder to AwakenedBladeOfVornolToolInHandTickProcedure.
 * On the client it always draws with the enchanted glint. The tier, repair ingredients and tooltip
 * line are built inside initElements, and Forge fills the block field from the registry name.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDSwordsItemGroup;
import net.nortavel.procedures.AwakenedBladeOfVornolToolInHandTickProcedure;
import net.nortavel.procedures.BladeOfSynergyMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class BladeOfSynergyItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:bladeofsynergy")
	public static final Item block = null;

	public BladeOfSynergyItem(WayThroughDimensionsModElements instance) {
		super(instance, 558);

	}

	public void initElements() {
		// With the tier's func_200929_c value of 12 plus the added 3, the attack bonus is 15. The
		// -3f on a base speed of 4 gives 1.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return (int) 3375;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 12f;
			}

			public int func_200925_d() {
				return (int) 9999;
			}

			public int func_200927_e() {
				return 75;
			}

			public Ingredient func_200924_f() {
				// The ingredient is built from three stacks, so any one of SalTerraeItem,
				// MysteriousGemItem or MysteriumIngotItem is accepted. All three fields are read
				// at call time.
				return Ingredient.func_193369_a(new ItemStack(SalTerraeItem.block, (int) (1)), new ItemStack(MysteriousGemItem.block, (int) (1)),
						new ItemStack(MysteriumIngotItem.block, (int) (1)));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7cKnight Class"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// Super runs first so the normal hit wear is applied, and its result is returned
				// without change after the procedure.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// Only the entity that was hit is passed, under the key "entity". The attacker
					// is not included.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					BladeOfSynergyMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// Super always runs, even when the sword is not selected, so normal inventory
				// ticking is kept for every slot the stack occupies.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// selected is true only while the stack is in the holder's currently chosen slot.
				// So the procedure runs once per tick while the sword is held there, and never
				// while it is stored elsewhere.
				if (selected) {
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						// This passes only the ticking entity, which may be any Entity and not
						// just a player.
						AwakenedBladeOfVornolToolInHandTickProcedure.executeProcedure($_dependencies);
					}
				}
			}

			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				return true;
			}
		}.setRegistryName("bladeofsynergy"));
	}
}
