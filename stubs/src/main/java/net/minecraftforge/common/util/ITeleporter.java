// Stand-in for Forge 36's net.minecraftforge.common.util.ITeleporter: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common.util;

import java.util.function.Function;

import net.minecraft.block.PortalInfo;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;

/**
 * getPortalInfo is abstract here; Forge's ITeleporter gives it a default body.
 */
public interface ITeleporter {
	// Where the entity arrives in the destination world; null moves nothing.
	PortalInfo getPortalInfo(Entity entity, ServerWorld destWorld, Function<ServerWorld, PortalInfo> defaultPortalInfo);
}
