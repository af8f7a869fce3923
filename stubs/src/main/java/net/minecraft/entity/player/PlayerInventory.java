// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.PlayerInventory: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

// Main inventory (36, slots 0-8 the hotbar), armour (4, FEET 0 .. HEAD 3) and off hand (1).
public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> armorInventory = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	// The selected hotbar slot.
	public int currentItem;
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, armorInventory, offHandInventory);

	public PlayerInventory(PlayerEntity player) {
	}

	public ItemStack getCurrentItem() {
		return field_70462_a.get(currentItem);
	}

	// hasItemStack: a non-empty stack of the same item in any slot.
	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> list : allInventories)
			for (ItemStack s : list)
				if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b())
					return true;
		return false;
	}

	// deleteStack: that exact instance becomes EMPTY wherever it sits.
	public void func_184437_d(ItemStack stack) {
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack)
					list.set(i, ItemStack.field_190927_a);
	}

	// Removes up to maxCount matching items (all if negative, none but counted if 0) from this inventory, then from craftInv; returns how many.
	public int func_234564_a_(Predicate<ItemStack> predicate, int maxCount, IInventory craftInv) {
		// Unlike Minecraft, this stub neither counts nor removes the stack held on the mouse
		// cursor.
		int found = 0;
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++) {
				int n = take(list.get(i), predicate, maxCount, found);
				found += n;
				if (list.get(i).func_190926_b())
					list.set(i, ItemStack.field_190927_a);
			}
		if (craftInv != null)
			for (int i = 0; i < craftInv.func_70302_i_(); i++) {
				ItemStack stack = craftInv.func_70301_a(i);
				int n = take(stack, predicate, maxCount, found);
				found += n;
				if (n > 0 && stack.func_190926_b())
					craftInv.func_70299_a(i, ItemStack.field_190927_a);
			}
		return found;
	}

	private static int take(ItemStack stack, Predicate<ItemStack> predicate, int maxCount, int found) {
		if (stack.func_190926_b() || !predicate.test(stack))
			return 0;
		int count = stack.func_190916_E();
		if (maxCount == 0)
			return count;
		int n = maxCount < 0 ? count : Math.min(count, maxCount - found);
		if (n > 0)
			stack.func_190918_g(n);
		return Math.max(n, 0);
	}

	// addItemStackToInventory: fills stacks of the same item first, then empty main slots; true if all of it went in.
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack s = field_70462_a.get(i);
			// Stacks merge on the item alone in this stub, unlike Minecraft, which also needs
			// matching tags and tries the selected slot and the off hand first.
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && !stack.func_77984_f()) {
				int n = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
				if (n > 0) {
					s.func_190917_f(n);
					stack.func_190918_g(n);
				}
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				// The whole remainder goes into one empty slot here, even past the item's stack
				// limit, unlike Minecraft, which fills each slot only up to that limit.
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		}
		return stack.func_190926_b();
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.size() + armorInventory.size() + offHandInventory.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		for (NonNullList<ItemStack> list : allInventories) {
			if (index < list.size())
				return list.get(index);
			index -= list.size();
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		for (NonNullList<ItemStack> list : allInventories) {
			if (index < list.size()) {
				list.set(index, stack);
				return;
			}
			index -= list.size();
		}
	}
}
