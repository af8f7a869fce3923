// Stand-in for Minecraft 1.16.5's net.minecraft.item.PickaxeItem: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class PickaxeItem extends ToolItem {
	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, ToolType.PICKAXE, Set.of(Material.field_151576_e, Material.field_151573_f), properties);
	}
}
