/*
 * Defines the block nortavel:brimsand with its block item and also spreads it through the world as
 * an ore. The constructor registers the instance on the Forge event bus, so addFeatureToBiomes
 * runs for each biome load. For the nortavel:brimstonecaverns biome it adds a supplier to the
 * underground-ore stage. Each time that supplier is called it builds an ore feature and a config.
 * The feature places anything only in the nortavel:theforge dimension, and only by replacing
 * Forgerock blocks.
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
public class BrimsandBlock extends WayThroughDimensionsModElements.ModElement {
    /**
     * Forge injects the registered block here. The feature supplier reads this field too, through
     * block.func_176223_P().
     */
    @ObjectHolder("nortavel:brimsand")
    public static final Block block = null;
    public BrimsandBlock(WayThroughDimensionsModElements instance) {
        super(instance, 205);
        // Without this registration the @SubscribeEvent method below would never receive
        // BiomeLoadingEvent, and no ore would generate.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200948_a(8f, 65f).func_235838_a_(s -> 0).func_200947_a(SoundType.field_185855_h).harvestLevel(3).harvestTool(ToolType.PICKAXE));
            setRegistryName("brimsand");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // An empty inherited list becomes one stack of this block with a count of 1. A
            // non-empty list is returned as is.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, (int) (1)));
        }
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // equals is called on the constant, so a biome event whose getName() returns null is
        // simply treated as a non-matching biome.
        if (new ResourceLocation("nortavel:brimstonecaverns").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // The lambda body is the whole chain that ends with the config, so ForgerockBlock.block
        // and block are read only when the supplier is called, not when this event fires. The
        // config passes 48 as its third argument, and the chain after it takes 256 and 48.
        event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
            @Override
            public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
                // The check runs per placement call, so a biome named nortavel:brimstonecaverns in
                // any other dimension gets the feature but never places blocks from it.
                RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                boolean dimensionCriteria = false;
                if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nortavel:theforge")))
                    dimensionCriteria = true;
                // Returning false here tells the caller that nothing was placed.
                if (!dimensionCriteria)
                    return false;
                // This path is reached only when the dimension key equals the one built for
                // nortavel:theforge. Placement then goes through the inherited ore logic with the
                // same arguments.
                return super.func_241855_a(world, generator, rand, pos, config);
            }
        }.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(ForgerockBlock.block.func_176223_P().func_177230_c()) {
            @Override
            public boolean func_215181_a(BlockState blockAt, Random random) {
                // A position qualifies only when the block at it is the Forgerock block. Other
                // states, such as air or this block itself, yield false. The random argument is
                // ignored.
                boolean blockCriteria = false;
                if (blockAt.func_177230_c() == ForgerockBlock.block.func_176223_P().func_177230_c())
                    blockCriteria = true;
                return blockCriteria;
            }

            @Override
            protected IRuleTestType<?> func_215180_a() {
                return IRuleTestType.field_214912_c;
            }
        }, block.func_176223_P(), 48)).func_242733_d(256).func_242728_a().func_242731_b(48));
    }
}
