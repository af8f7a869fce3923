// Stand-in for Minecraft 1.16.5's net.minecraft.item.ToolItem: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

import java.util.Set;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

// A digging tool: one tool type at the tier's harvest level, the tier's speed on its effective blocks
// (blocks wanting this tool, or of one of its materials), attack damage = given + tier's.
public class ToolItem extends TieredItem {
	private final ToolType toolType;
	private final Set<Material> effectiveMaterials;
	private final float efficiency;
	private final float attackDamage;
	private final float attackSpeed;

	protected ToolItem(float attackDamage, float attackSpeed, IItemTier tier, ToolType toolType, Set<Material> effectiveMaterials, Item.Properties properties) {
		super(tier, properties.addToolType(toolType, tier.func_200925_d()));
		this.toolType = toolType;
		this.effectiveMaterials = effectiveMaterials;
		this.efficiency = tier.func_200928_b();
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}

	private boolean isEffectiveOn(BlockState state) {
		// Minecraft's ToolItem matches a set of blocks rather than materials, besides asking Forge
		// whether the block's tool type is effective.
		return state.func_177230_c().getHarvestTool(state) == toolType || effectiveMaterials.contains(state.func_185904_a());
	}

	@Override
	public float func_150893_a(ItemStack stack, BlockState state) {
		return isEffectiveOn(state) ? efficiency : 1.0F;
	}

	// Harvests blocks that want this tool up to the tier's harvest level.
	@Override
	public boolean func_150897_b(BlockState state) {
		return state.func_177230_c().getHarvestTool(state) == toolType && func_200891_d().func_200925_d() >= state.getHarvestLevel();
	}

	// Costs two points of durability per hit.
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.func_222118_a(2, attacker, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
		return true;
	}

	// Costs one point per block broken.
	@Override
	public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
		// Minecraft skips this point on the client and for blocks of hardness 0; here it is always
		// charged, subject only to func_222118_a's own checks.
		stack.func_222118_a(1, entity, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
		return true;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		if (slot != EquipmentSlotType.MAINHAND)
			return super.func_111205_h(slot);
		return ImmutableMultimap.of(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", attackDamage, AttributeModifier.Operation.ADDITION),
				Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
	}
}
