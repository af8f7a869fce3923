/*
 * Registers the Prime portal block and its igniter item, and holds the world key that sets the
 * portal's direction. On the server, an entity touching the portal is sent to Prime from any other
 * world, or from Prime to the overworld, and SurfaceTeleporter places it. The portal cooldown
 * stops an entity from bouncing straight back.
 */
package net.nortavel.world.dimension;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.PrimeItem;

/**
 * The Prime dimension ("nortavel:prime", data files under data/nortavel/dimension): its igniter and
 * its portal, which moves whatever enters it between the overworld and this world.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class PrimeDimension extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this with the registered block once registration is over; until then it is null.
	 */
	@ObjectHolder("nortavel:prime_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * The portal checks this with ==, which works because RegistryKey shares one instance for each
	 * name.
	 */
	public static final RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nortavel:prime"));

	public PrimeDimension(WayThroughDimensionsModElements instance) {
		super(instance, 3604);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		// The igniter reads its tab in its constructor, so it is built inside the supplier.
		elements.items.add(() -> new PrimeItem().setRegistryName("prime"));
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			// The block uses portal material and has no collision, so entities enter it. Hardness
			// -1 makes it unmineable, and resistance and light are both 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200948_a(-1, 0).func_235838_a_(s -> 0));
			setRegistryName("prime_portal");
		}

		public void portalSpawn(World world, BlockPos pos) {
			// Flag 3 sends a block update and syncs the new state to clients.
			world.func_180501_a(pos, func_176223_P(), 3);
		}

		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// Acts only on the server with a server present, because the destination world is
			// looked up there.
			if (!world.field_72995_K && world.func_73046_m() != null) {
				// An entity on cooldown just has the cooldown renewed, so an arrival standing in
				// the portal stays put.
				if (entity.func_242280_ah()) {
					entity.func_242279_ag();
					return;
				}
				entity.func_242279_ag();
				// In Prime the portal leads to the overworld. Anywhere else, the nether included,
				// it leads to Prime.
				RegistryKey<World> destination = world.func_234923_W_() == type ? World.field_234918_g_ : type;
				ServerWorld nextWorld = world.func_73046_m().func_71218_a(destination);
				entity.changeDimension(nextWorld, new SurfaceTeleporter());
			}
		}
	}
}
