/*
 * Subclasses use server, world and player directly, and call world(String) for any other dimension
 * by name, for example world("nortavel:reld"). All three fields are reassigned before every test.
 */
package net.nortavel;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLoader;

/**
 * Loads the mod once through the stand-in, as Forge would, and gives each test a fresh server with
 * its overworld and a player standing in it.
 */
public abstract class GameTest {
	protected MinecraftServer server;
	protected ServerWorld world;
	protected ServerPlayerEntity player;

	@BeforeEach
	void startGame() {
		StandInLoader.loadMod(WayThroughDimensionsMod.class);
		server = StandInLoader.startServer();
		world = server.getWorld(World.field_234918_g_);
		player = server.createPlayer(world, "Steve");
	}

	/**
	 * Builds the dimension key from a "namespace:path" string the same way VornolDimension builds
	 * its type key, then asks the current server for that world.
	 */
	protected ServerWorld world(String dimension) {
		return server.getWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension)));
	}
}
