/*
 * Registers the block nortavel:blockofreldalloy together with a block item shown in the
 * WTDBlocksItemGroup tab. initElements queues the block supplier first and the item supplier
 * second. The item supplier reads the static block field that Forge fills through @ObjectHolder,
 * so the block must already be registered and injected when that supplier runs. The block cannot
 * be pushed by pistons, and it falls back to dropping itself when the inherited drop list is
 * empty.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class BlockOfReldAlloyBlock extends WayThroughDimensionsModElements.ModElement {
    /**
     * Forge injects the registered block into this field, and it stays null until block
     * registration has run.
     */
    @ObjectHolder("nortavel:blockofreldalloy")
    public static final Block block = null;
    public BlockOfReldAlloyBlock(WayThroughDimensionsModElements instance) {
        super(instance, 126);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The block field is read inside the lambda rather than when initElements runs, so the
        // item is built only when the supplier is called, which must be after injection.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(20f, 200f).func_235838_a_(s -> 7).func_200947_a(SoundType.field_185852_e).harvestLevel(4).harvestTool(ToolType.PICKAXE));
            setRegistryName("blockofreldalloy");
        }

        @Override
        public PushReaction func_149656_h(BlockState state) {
            // The same reaction is returned for every state, so no state of this block can be
            // moved by a piston.
            return PushReaction.BLOCK;
        }
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // If the inherited call returns an empty list, the result is exactly one stack of this
            // block with a count of 1. If it returns a non-empty list, for example two stacks,
            // that list is returned unchanged and no extra stack is added.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, (int) (1)));
        }
    }
}
