/*
 * Registers the block nortavel:blockofreldenergycrystal and its block item in the
 * WTDBlocksItemGroup tab. The block supplier is queued before the item supplier. The item supplier
 * reads the @ObjectHolder field, so it depends on the block having been registered and injected
 * first. All of the block's properties come from one builder chain in its constructor. Its drop
 * override keeps whatever the inherited logic yields and adds a single copy of itself only when
 * that logic yields nothing.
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
public class BlockOfReldEnergyCrystalBlock extends WayThroughDimensionsModElements.ModElement {
    /**
     * This field remains null until Forge injects the registered block after registration.
     */
    @ObjectHolder("nortavel:blockofreldenergycrystal")
    public static final Block block = null;
    public BlockOfReldEnergyCrystalBlock(WayThroughDimensionsModElements instance) {
        super(instance, 128);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The item takes its registry name from the injected block, so the item and block share
        // the same id.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200948_a(15f, 50f).func_235838_a_(s -> 15).func_200947_a(SoundType.field_185853_f).harvestLevel(4).harvestTool(ToolType.PICKAXE));
            setRegistryName("blockofreldenergycrystal");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // An empty inherited list is replaced by a single stack holding one of this block. A
            // non-empty list, such as one containing three stacks, is passed back as it is.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, (int) (1)));
        }
    }
}
