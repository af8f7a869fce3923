// Stand-in for Minecraft 1.16.5's net.minecraft.item.ItemGroup: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup {
	// GROUPS: every group made so far, in creation order (an array in the host).
	public static final List<ItemGroup> field_78032_a = new ArrayList<>();
	// MISC
	public static final ItemGroup field_78026_f = new ItemGroup("misc") {
		@Override
		public ItemStack func_78016_d() {
			return ItemStack.field_190927_a;
		}
	};
	private final String label;

	public ItemGroup(String label) {
		this.label = label;
		field_78032_a.add(this);
	}

	// getPath: the label
	public String func_78013_b() {
		return label;
	}

	// createIcon
	public abstract ItemStack func_78016_d();

	// Forge
	public boolean hasSearchBar() {
		return false;
	}

	@Override
	public String toString() {
		return "ItemGroup[" + label + "]";
	}
}
