/*
 * Defines a block whose func_225534_a_ hook passes its position and world to
 * DesecreatedSoulSoilUpdateTickProcedure, and adds it as an ore that replaces SoulstoneBlock's
 * block in one biome and one dimension. The constructor registers the instance on the Forge event
 * bus so addFeatureToBiomes sees each BiomeLoadingEvent. initElements queues the block and its
 * item as suppliers. Both func_220082_b and func_225534_a_ end with the same func_205360_a request
 * using 10.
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
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;
import net.nortavel.procedures.DesecreatedSoulSoilUpdateTickProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class DesecreatedSoulSoilBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this from nortavel:desecreatedsoulsoil once the block is registered. It is null
	 * before that, so read it only inside suppliers that run afterwards.
	 */
	@ObjectHolder("nortavel:desecreatedsoulsoil")
	public static final Block block = null;
	public DesecreatedSoulSoilBlock(WayThroughDimensionsModElements instance) {
		super(instance, 179);
		// Needed so addFeatureToBiomes receives BiomeLoadingEvent; without it no ore feature is
		// ever added.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read when this supplier runs, not when it is queued. Run before the holder is
		// filled, it hands BlockItem a null block and getRegistryName throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda given to func_235838_a_ ignores the state and yields 7 for every one.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b)
					.func_200948_a(15f, 55f).func_235838_a_(s -> 7).harvestLevel(1).harvestTool(ToolType.SHOVEL));
			setRegistryName("desecreatedsoulsoil");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty parent result is returned unchanged; only an empty list falls back to
			// one item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState fromstate, boolean moving) {
			super.func_220082_b(blockstate, world, pos, fromstate, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, 10);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The procedure gets its inputs only through this map: x, y and z hold the coordinates
			// boxed as Integer, and world holds the ServerWorld.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			DesecreatedSoulSoilUpdateTickProcedure.executeProcedure($_dependencies);
			// Repeats the request from func_220082_b with the same 10, so every run of this hook
			// issues it again just as placement does.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, 10);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the biome named nortavel:profaneddesert passes; every other biome returns before
		// anything is added.
		if (new ResourceLocation("nortavel:profaneddesert").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Each call of this supplier builds a new ConfiguredFeature and reads SoulstoneBlock.block
		// and block at that moment, not when this handler runs.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(()-> (ConfiguredFeature) ((ConfiguredFeature) ((ConfiguredFeature)
			new OreFeature(OreFeatureConfig.field_236566_a_){
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos,
						OreFeatureConfig config) {
					RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// The keys are compared with ==, not equals. Any dimension that does not match
					// returns false without reaching super.
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("nortavel:purgatory")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;

					return super.func_241855_a(world, generator, rand, pos, config);
				}
			}.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(SoulstoneBlock.block.func_176223_P().func_177230_c()) {
				// Matches on block identity alone, so every state of SoulstoneBlock's block passes
				// and the Random is unused.
				public boolean func_215181_a(BlockState blockAt, Random random) {
					boolean blockCriteria = false;
					if (blockAt.func_177230_c() == SoulstoneBlock.block.func_176223_P().func_177230_c())
						blockCriteria = true;
					return blockCriteria;
				}

				@Override
				protected IRuleTestType<?> func_215180_a() {
					return IRuleTestType.field_214912_c;
				}
			}, block.func_176223_P(), 31)).func_242733_d(255)).func_242728_a()).func_242731_b(15));
	}
}
