// Stand-in for Minecraft 1.16.5's net.minecraft.block.AbstractBlock: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.ToIntFunction;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;
	protected final AbstractBlock.Properties properties;

	public AbstractBlock(AbstractBlock.Properties properties) {
		this.field_149764_J = properties.material;
		this.properties = properties;
	}

	// getDrops: the stand-in has no loot tables, so nothing drops by default.
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return new ArrayList<>();
	}

	// getPushReaction
	public PushReaction func_149656_h(BlockState state) {
		return field_149764_J.getPushReaction();
	}

	// rotate
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state;
	}

	// onBlockClicked
	public void func_196270_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
	}

	// propagatesSkylightDown
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		// Decided here by notSolid or doesNotBlockMovement alone, whereas Minecraft tests the
		// block's shape and whether it holds a fluid.
		return !properties.solid;
	}

	// onBlockAdded
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	// onEntityCollision: an entity is inside the block
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
	}

	// tick (scheduled)
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	public boolean ticksRandomly(BlockState state) {
		return properties.ticksRandomly;
	}

	public float getExplosionResistance() {
		return properties.resistance;
	}

	public float getSlipperiness() {
		return properties.slipperiness;
	}

	@FunctionalInterface
	public interface IPositionPredicate {
		boolean test(BlockState state, IBlockReader reader, BlockPos pos);
	}

	public static class Properties {
		private final Material material;
		private float hardness;
		private float resistance;
		private ToIntFunction<BlockState> lightLevel = state -> 0;
		private boolean solid = true;
		private float slipperiness = 0.6F;
		private boolean ticksRandomly;
		private int harvestLevel = -1;
		private ToolType harvestTool;

		private Properties(Material material) {
			this.material = material;
		}

		// create
		public static AbstractBlock.Properties func_200945_a(Material material) {
			return new AbstractBlock.Properties(material);
		}

		// sound
		public AbstractBlock.Properties func_200947_a(SoundType soundType) {
			// The sound type is dropped here; Minecraft stores it on the properties.
			return this;
		}

		// hardnessAndResistance
		public AbstractBlock.Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0.0F, resistance);
			return this;
		}

		// setLightLevel
		public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
			this.lightLevel = lightLevel;
			return this;
		}

		// notSolid
		public AbstractBlock.Properties func_226896_b_() {
			this.solid = false;
			return this;
		}

		// setOpaque
		public AbstractBlock.Properties func_235828_a_(AbstractBlock.IPositionPredicate opaque) {
			// The predicate is ignored here; Minecraft keeps it to decide whether a state is
			// opaque.
			return this;
		}

		// slipperiness
		public AbstractBlock.Properties func_200941_a(float slipperiness) {
			this.slipperiness = slipperiness;
			return this;
		}

		// doesNotBlockMovement
		public AbstractBlock.Properties func_200942_a() {
			// Sets the same single solid flag as notSolid here, whereas Minecraft keeps separate
			// flags for blocking movement and for occlusion.
			this.solid = false;
			return this;
		}

		// tickRandomly
		public AbstractBlock.Properties func_200944_c() {
			this.ticksRandomly = true;
			return this;
		}

		public AbstractBlock.Properties harvestLevel(int harvestLevel) {
			this.harvestLevel = harvestLevel;
			return this;
		}

		public AbstractBlock.Properties harvestTool(ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}

		int getHarvestLevel() {
			return harvestLevel;
		}

		ToolType getHarvestTool() {
			return harvestTool;
		}
	}

	public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
		protected AbstractBlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
			super(block, values);
		}

		// getBlock
		public Block func_177230_c() {
			return owner;
		}

		// getMaterial
		public Material func_185904_a() {
			return owner.field_149764_J;
		}

		public boolean isAir() {
			return owner instanceof AirBlock;
		}

		public int getLightValue() {
			return owner.properties.lightLevel.applyAsInt((BlockState) this);
		}

		public float getBlockHardness(IBlockReader reader, BlockPos pos) {
			return owner.properties.hardness;
		}
	}
}
