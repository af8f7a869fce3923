/*
 * Registers the block nortavel:camelwool and its block item in the WTDBlocksItemGroup tab. Unlike
 * the ores, its property chain sets no harvest level or tool. The block reports a fixed
 * flammability for any state, position and face. As in the other blocks, the item supplier reads
 * the @ObjectHolder field and therefore needs the block registered and injected first. The drop
 * override falls back to one of the block itself when the inherited drops are empty.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class CamelWoolBlock extends WayThroughDimensionsModElements.ModElement {
    /**
     * This field stays null until Forge has registered the block and injected it.
     */
    @ObjectHolder("nortavel:camelwool")
    public static final Block block = null;
    public CamelWoolBlock(WayThroughDimensionsModElements instance) {
        super(instance, 95);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The block field is read inside the supplier, so the item and its registry name are set
        // only when the supplier is called.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_200947_a(SoundType.field_185854_g));
            setRegistryName("camelwool");
        }

        @Override
        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            // The value is constant: world, pos and face are ignored, so every side of every camel
            // wool block reports 8.
            return 8;
        }
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // An empty inherited list is replaced by one stack of this block with a count of 1. A
            // non-empty list, for example a single stack of two, is returned as it is.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, (int) (1)));
        }
    }
}
