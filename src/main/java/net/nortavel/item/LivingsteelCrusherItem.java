/*
 * Registers one custom tool item whose behaviour lives in the private ItemToolCustom subclass.
 * That subclass adds two main-hand attribute modifiers, accepts blocks up to a fixed harvest
 * level, returns a constant value for any block, and calls func_222118_a on the stack after each
 * hit or mined block. The static holder field receives the registered instance by name.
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
public class LivingsteelCrusherItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:livingsteelcrusher")
	public static final Item block = null;
	public LivingsteelCrusherItem(WayThroughDimensionsModElements instance) {
		super(instance, 513);
	}

	@Override
	public void initElements() {
		// The empty anonymous subclass adds nothing; each supplier call builds a new
		// ItemToolCustom.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("livingsteelcrusher"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(WTDToolsItemGroup.tab).func_200918_c(1750));
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets extra modifiers; any other slot gets the inherited map
			// unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// The inherited modifiers are copied first so they are kept; then ADDITION
				// modifiers of 10 and -3.2 are added under the inherited field_111210_e and
				// field_185050_h ids.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 10, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -3.2, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

		public boolean func_150897_b(BlockState state) {
			// True when the block's harvest level is 6 or lower, e.g. 3 passes and 7 fails.
			return 6 >= state.getHarvestLevel();
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 40f;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// The callback gets the entity passed in and calls func_213361_c for the main hand;
			// this hook and the block hook below both pass 1 and return true.
			itemstack.func_222118_a(1, sourceentity, (i -> i.func_213361_c(EquipmentSlotType.MAINHAND)));
			return true;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
			itemstack.func_222118_a(1, entity, (i -> i.func_213361_c(EquipmentSlotType.MAINHAND)));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 35;
		}
	}
}
