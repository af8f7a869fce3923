// Stand-in for Minecraft 1.16.5's net.minecraft.item.ShovelItem: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class ShovelItem extends ToolItem {
	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, ToolType.SHOVEL, Set.of(Material.field_151578_c, Material.field_151577_b, Material.field_151595_p), properties);
	}
}
