// Stand-in for Minecraft 1.16.5's net.minecraft.world.server.ServerWorld: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

// A server-side world (isRemote false); server may be null.
public class ServerWorld extends World implements ISeedReader {
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(server, dimension, false);
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	// getSavedData
	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	// spawnParticle: shows nothing
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Returns count here, while Minecraft returns how many players were sent the particles,
		// which is 0 with none.
		return count;
	}
}
