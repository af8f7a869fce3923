/*
 * Registers the block nortavel:bloodsandbricks and its block item in the WTDBlocksItemGroup tab.
 * The block supplier is added before the item supplier. The item supplier reads the @ObjectHolder
 * field, so it only works after Forge has registered the block and injected it into that field.
 * The constructor sets every property in one builder chain. The drop override returns the
 * inherited drops when there are any, and otherwise returns one of the block itself.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class BloodsandBricksBlock extends WayThroughDimensionsModElements.ModElement {
    /**
     * Forge fills this field once the block is registered, and it holds null before that.
     */
    @ObjectHolder("nortavel:bloodsandbricks")
    public static final Block block = null;
    public BloodsandBricksBlock(WayThroughDimensionsModElements instance) {
        super(instance, 173);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Because the block field is read inside the lambda, this line needs injection to have
        // finished only by the time the supplier is called.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1, 3600000).func_235838_a_(s -> 0).func_200947_a(SoundType.field_185851_d).harvestLevel(100).harvestTool(ToolType.PICKAXE));
            setRegistryName("bloodsandbricks");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // When the inherited list is empty, the method returns one stack with a count of 1 of
            // this block. Any non-empty list is returned untouched, so nothing is duplicated.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, (int) (1)));
        }
    }
}
