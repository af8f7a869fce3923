/*
 * Supplies one block, nortavel:quagmire, and its block item to the shared element lists, and
 * registers itself on the Forge event bus so that addFeatureToBiomes is called for each loading
 * biome. The block hands any entity passed to func_176199_a on to a procedure, and falls back to a
 * one-item drop when its loot result is empty. When the biome nortavel:vornol_swamp loads, an
 * ore-style feature is added that places this block where its rule test matches. That feature runs
 * only in the dimension keyed nortavel:vornol.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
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
import net.nortavel.procedures.QuagmireEntityWalksOnTheBlockProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class QuagmireBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this field with the block registered as nortavel:quagmire and it is null until
	 * then, so any code that reads it must run after block registration.
	 */
	@ObjectHolder("nortavel:quagmire")
	public static final Block block = null;

	public QuagmireBlock(WayThroughDimensionsModElements instance) {
		super(instance, 141);
		// Without this registration the @SubscribeEvent method below would never receive
		// BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the item's read of block waits until its supplier runs.
		// If it ran before registration, block would still be null and getRegistryName would
		// throw.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(5f, 70f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.SHOVEL));
			setRegistryName("quagmire");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the loot table yields is returned unchanged; the fallback below is used
			// only when it yields nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback is one stack, count 1, of Blocks.field_150350_a, not of this block.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, (int) (1)));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			super.func_176199_a(world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Only the entity is handed to the procedure, under the key "entity".
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			QuagmireEntityWalksOnTheBlockProcedure.executeProcedure($_dependencies);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// The event name is compared against one fixed biome; any other biome returns before
		// anything is added.
		if (new ResourceLocation("nortavel:vornol_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The feature is built inside the supplier, so each call of the supplier creates a new
		// OreFeature and reads block at that moment.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)
				.add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
					@Override
					public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
						// Placement is also limited per world. The key of the dimension being
						// generated must equal the one built from nortavel:vornol; otherwise
						// nothing is placed and false is returned.
						RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
						boolean dimensionCriteria = false;
						if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nortavel:vornol")))
							dimensionCriteria = true;
						if (!dimensionCriteria)
							return false;
						return super.func_241855_a(world, generator, rand, pos, config);
					}
				}.func_225566_b_(
						new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_196658_i.func_176223_P().func_177230_c()) {
							public boolean func_215181_a(BlockState blockAt, Random random) {
								boolean blockCriteria = false;
								// A candidate position passes only when its block is the block of
								// Blocks.field_196658_i's default state. The other properties of
								// the state are ignored.
								if (blockAt.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
									blockCriteria = true;
								return blockCriteria;
							}

							protected IRuleTestType<?> func_215180_a() {
								return IRuleTestType.field_214912_c;
							}
						}, block.func_176223_P(), 16)).func_242733_d(128).func_242728_a().func_242731_b(10));
	}
}
