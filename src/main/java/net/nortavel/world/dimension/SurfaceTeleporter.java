/*
 * Decides where an entity lands after a portal trip: at the same horizontal position, at the
 * height given by the destination's heightmap, with no velocity and the same facing.
 */
package net.nortavel.world.dimension;

import java.util.function.Function;

import net.minecraft.block.PortalInfo;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

/**
 * The portals' teleporter: an entity arrives at the same x and z, standing on the destination's
 * top block there.
 */
public class SurfaceTeleporter implements ITeleporter {
	@Override
	public PortalInfo getPortalInfo(Entity entity, ServerWorld destWorld, Function<ServerWorld, PortalInfo> defaultPortalInfo) {
		// A shift right by 4 turns block coordinates into chunk coordinates and floors negative
		// values, so x = -17 gives chunk -2.
		BlockPos pos = entity.func_233580_cy_();
		// The chunk is loaded first, since an unloaded chunk's height reads as 0.
		destWorld.func_212866_a_(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
		// MOTION_BLOCKING also counts fluids, so over an ocean the entity arrives on the water's
		// surface. The returned y is the first free block above the top block.
		int y = destWorld.func_201676_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p());
		// The exact x and z doubles are kept rather than the block centre. Velocity is set to
		// zero, and yaw and pitch are copied over.
		return new PortalInfo(new Vector3d(entity.func_226277_ct_(), y, entity.func_226281_cx_()), new Vector3d(0, 0, 0), entity.field_70177_z, entity.field_70125_A);
	}
}
