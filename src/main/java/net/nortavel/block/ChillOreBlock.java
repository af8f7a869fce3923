/*
 * Defines the block nortavel:chillore with its block item and makes it generate as an ore. The
 * constructor registers the instance on the Forge event bus, so addFeatureToBiomes runs for each
 * biome load. When the biome is nortavel:blizzardmountains, it adds a supplier to the
 * underground-ore stage. On each call the supplier builds an ore feature that places only in the
 * nortavel:frigid dimension and only replaces Frostrock blocks. The drop override returns one of
 * the block itself when the inherited drops are empty.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class ChillOreBlock extends WayThroughDimensionsModElements.ModElement {
    /**
     * Forge injects the registered block here. Both the item supplier and the ore config depend on
     * it being non-null when they run.
     */
    @ObjectHolder("nortavel:chillore")
    public static final Block block = null;
    public ChillOreBlock(WayThroughDimensionsModElements instance) {
        super(instance, 161);
        // Without this call, BiomeLoadingEvent would not reach addFeatureToBiomes, and the ore
        // would never be added to any biome.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(18f, 100f).func_235838_a_(s -> 0).func_200947_a(SoundType.field_185851_d).harvestLevel(5).harvestTool(ToolType.PICKAXE));
            setRegistryName("chillore");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // If the inherited list is empty, the result is one stack of this ore with a count of
            // 1. Otherwise the inherited list is returned unchanged.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, (int) (1)));
        }
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // The constant is on the left, so a null biome name compares false instead of throwing.
        if (new ResourceLocation("nortavel:blizzardmountains").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // The whole chain through the config is inside the lambda, so FrostrockBlock.block and
        // block are read only when the supplier runs. Here the config's third argument is 16 and
        // the chain takes 36 and 10, whereas brimsand uses 48, 256 and 48.
        event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
            @Override
            public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
                // The dimension is checked on every placement call, not when the biome loads.
                RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                boolean dimensionCriteria = false;
                if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nortavel:frigid")))
                    dimensionCriteria = true;
                // Any dimension other than nortavel:frigid ends here with false, so nothing is
                // placed.
                if (!dimensionCriteria)
                    return false;
                // Only the nortavel:frigid dimension reaches the inherited ore placement, which
                // receives the arguments unchanged.
                return super.func_241855_a(world, generator, rand, pos, config);
            }
        }.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(FrostrockBlock.block.func_176223_P().func_177230_c()) {
            @Override
            public boolean func_215181_a(BlockState blockAt, Random random) {
                // A state passes only when its block is Frostrock. Air, Forgerock or chill ore
                // itself all fail, and the random argument is not used.
                boolean blockCriteria = false;
                if (blockAt.func_177230_c() == FrostrockBlock.block.func_176223_P().func_177230_c())
                    blockCriteria = true;
                return blockCriteria;
            }

            @Override
            protected IRuleTestType<?> func_215180_a() {
                return IRuleTestType.field_214912_c;
            }
        }, block.func_176223_P(), 16)).func_242733_d(36).func_242728_a().func_242731_b(10));
    }
}
