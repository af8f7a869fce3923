/*
 * Defines the block nortavel:brimstoneore with its block item and adds it as an underground ore.
 * The constructor registers the instance on the Forge event bus, so addFeatureToBiomes sees every
 * biome load. For nortavel:brimstonecaverns it adds a supplier that builds an ore feature on each
 * call. That feature generates only in the nortavel:theforge dimension and only replaces Forgerock
 * blocks. When the inherited drops are empty, breaking the block yields a BrimstoneItem rather
 * than the block itself.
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
import net.nortavel.item.BrimstoneItem;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class BrimstoneOreBlock extends WayThroughDimensionsModElements.ModElement {
    /**
     * This field is null until Forge injects the registered block. Both the item supplier and the
     * ore config read it.
     */
    @ObjectHolder("nortavel:brimstoneore")
    public static final Block block = null;
    public BrimstoneOreBlock(WayThroughDimensionsModElements instance) {
        super(instance, 204);
        // This registration is what routes BiomeLoadingEvent to addFeatureToBiomes below.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The item's registry name is copied from the injected block, so the supplier must run
        // after block registration.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(15f, 100f).func_235838_a_(s -> 0).func_200947_a(SoundType.field_185851_d).harvestLevel(7).harvestTool(ToolType.PICKAXE));
            setRegistryName("brimstoneore");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // If the inherited list is empty, the result is one stack of BrimstoneItem.block with
            // a count of 1, not a stack of this ore. A non-empty list is returned unchanged.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(BrimstoneItem.block, (int) (1)));
        }
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // Comparing from the constant side keeps a null biome name from throwing, and such a name
        // just fails the test.
        if (new ResourceLocation("nortavel:brimstonecaverns").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // Everything up to the closing parenthesis is the lambda body, so the feature, the rule
        // test and the config are rebuilt on each supplier call. This ore uses 10 as the config's
        // third argument and 256 and 10 in the chain, where brimsand uses 48, 256 and 48.
        event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
            @Override
            public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
                // The dimension key is read from the world passed in, so the same supplier can be
                // kept for a biome that appears in other dimensions and still place nothing there.
                RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                boolean dimensionCriteria = false;
                if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nortavel:theforge")))
                    dimensionCriteria = true;
                // A false result means no blocks were placed for this call.
                if (!dimensionCriteria)
                    return false;
                // Only the nortavel:theforge dimension reaches the inherited placement.
                return super.func_241855_a(world, generator, rand, pos, config);
            }
        }.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(ForgerockBlock.block.func_176223_P().func_177230_c()) {
            @Override
            public boolean func_215181_a(BlockState blockAt, Random random) {
                // Only states whose block is Forgerock can be replaced. Anything else, such as air
                // or brimsand, is rejected, and the random argument plays no part.
                boolean blockCriteria = false;
                if (blockAt.func_177230_c() == ForgerockBlock.block.func_176223_P().func_177230_c())
                    blockCriteria = true;
                return blockCriteria;
            }

            @Override
            protected IRuleTestType<?> func_215180_a() {
                return IRuleTestType.field_214912_c;
            }
        }, block.func_176223_P(), 10)).func_242733_d(256).func_242728_a().func_242731_b(10));
    }
}
