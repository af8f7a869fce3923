/*
 * Registers a plain Item that acts as a heavy main-hand tool by overriding item behavior directly
 * rather than using a tool tier. ItemToolCustom sets the tab and a 2075 value on its
 * Item.Properties, adds two additive attribute modifiers only for the main hand, accepts blocks by
 * harvest level, returns a fixed 30 for any block, and spends one point of stack damage on every
 * hit or block-break callback.
 */
package net.nortavel.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDToolsItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class SourceCrusherItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:sourcecrusher")
	public static final Item block = null;
	public SourceCrusherItem(WayThroughDimensionsModElements instance) {
		super(instance, 516);
	}

	@Override
	public void initElements() {
		// The empty anonymous subclass just creates an ItemToolCustom through the supplier, so the
		// item is built only when the supplier is called.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("sourcecrusher"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(WTDToolsItemGroup.tab).func_200918_c(2075));
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the extra modifiers; every other slot returns the parent's
			// map unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Copies the parent's modifiers first so the two added entries are kept alongside
				// them in the immutable result.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// Both modifiers use ADDITION, so +8 and -3 are added to their attributes' base
				// values; they reuse the UUIDs inherited from Item.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", (double) 8f, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", (double) -3f, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

		@Override
		public boolean func_150897_b(BlockState state) {
			// True for any block whose harvest level is 6 or less: level 3 gives true and level 7
			// gives false.
			return 6 >= state.getHarvestLevel();
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Ignores the stack and the block state and returns 30 for every block.
			return 30f;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Damages the stack by 1 and passes a callback that receives the attacker with
			// MAINHAND, so the attacker must not be null.
			stack.func_222118_a(1, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Same one-point damage as for hits, charged on every call whatever the block.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 25;
		}
	}
}
