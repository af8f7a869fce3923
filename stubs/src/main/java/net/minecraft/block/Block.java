// Stand-in for Minecraft 1.16.5's net.minecraft.block.Block: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.extensions.IForgeBlock;

public class Block extends AbstractBlock implements IItemProvider, IForgeBlock {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		this.func_206840_a(builder);
		this.field_176227_L = builder.create(BlockState::new);
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	// getDefaultState
	public final BlockState func_176223_P() {
		return defaultState;
	}

	// setDefaultState
	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	// fillStateContainer
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	// getStateForPlacement
	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	// onEntityWalk
	public void func_176199_a(World world, BlockPos pos, Entity entity) {
	}

	// cannotAttach: the stand-in knows no such blocks.
	public static boolean func_220073_a(Block block) {
		return false;
	}

	// asItem: the BlockItem registered for this block, else air.
	public Item func_199767_j() {
		Item item = Item.field_179220_a.get(this);
		return item != null ? item : Items.field_190931_a;
	}

	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Always 0 here; Forge's default asks the fire block's flammability table for the state.
		return 0;
	}

	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		// Always false here; Forge's default compares the plant type with the soil, for example
		// letting plains plants grow on grass or dirt.
		return false;
	}

	public int getHarvestLevel(BlockState state) {
		return properties.getHarvestLevel();
	}

	public ToolType getHarvestTool(BlockState state) {
		return properties.getHarvestTool();
	}

	public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
		return state.getLightValue();
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
