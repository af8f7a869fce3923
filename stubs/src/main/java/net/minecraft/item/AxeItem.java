// Stand-in for Minecraft 1.16.5's net.minecraft.item.AxeItem: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class AxeItem extends ToolItem {
	public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, ToolType.AXE, Set.of(Material.field_151575_d, Material.field_151585_k), properties);
	}
}
