// Stand-in for Minecraft 1.16.5's net.minecraft.server.MinecraftServer: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

// A server with one world per dimension key, made on first request.
public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final AdvancementManager advancementManager = new AdvancementManager();
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands(this);
	private Difficulty difficulty;

	public MinecraftServer() {
	}

	public ServerWorld getWorld(RegistryKey<World> key) {
		// Minecraft's server returns null for a dimension it has not loaded; here any key gets a
		// new world on first request.
		return worlds.computeIfAbsent(key, k -> {
			ServerWorld world = new ServerWorld(this, k);
			if (difficulty != null)
				world.setDifficulty(difficulty);
			return world;
		});
	}

	// getWorld
	public ServerWorld func_71218_a(RegistryKey<World> key) {
		return getWorld(key);
	}

	public Iterable<ServerWorld> getWorlds() {
		return Collections.unmodifiableCollection(new ArrayList<>(worlds.values()));
	}

	// Ticks every world once.
	public void tick() {
		for (ServerWorld world : getWorlds())
			world.tick();
	}

	// Stand-in: the difficulty given to worlds made from now on.
	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	// Stand-in: a player in that world (added to it).
	public ServerPlayerEntity createPlayer(ServerWorld world, String name) {
		ServerPlayerEntity player = new ServerPlayerEntity(this, world, name);
		world.func_217376_c(player);
		return player;
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public Commands func_195571_aL() {
		return commands;
	}
}
