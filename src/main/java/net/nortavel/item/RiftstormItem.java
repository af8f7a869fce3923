/*
 * Registers one sword built from a deferred supplier. It uses an anonymous tier of constants whose
 * repair ingredient is a one-item stack made from FrostgrassBlock.block. The sword subclass adds
 * two tooltip lines and overrides a client-only method to return true for every stack.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.block.FrostgrassBlock;
import net.nortavel.itemgroup.WTDSwordsItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class RiftstormItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge injects the item registered as riftstorm here once registration runs; before that the
	 * field is null.
	 */
	@ObjectHolder("nortavel:riftstorm")
	public static final Item block = null;
	public RiftstormItem(WayThroughDimensionsModElements instance) {
		super(instance, 2022);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 7567;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 16f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// The stack is built from the block holder each time this method is called, so
				// FrostgrassBlock.block has to be populated by then.
				return Ingredient.func_193369_a(new ItemStack(FrostgrassBlock.block, (int) (1)));
			}
		}, 3, 0f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Super runs first, then the two formatted lines are appended in order.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§cKnight Class"));
				list.add(new StringTextComponent("§6I can't draw good texture, §6but Brindlewick can"));
			}

			// This returns true regardless of the stack and exists only on the client because of
			// the annotation.
			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				return true;
			}
		}.setRegistryName("riftstorm"));
	}
}
