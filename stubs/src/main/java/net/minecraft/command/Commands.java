// Stand-in for Minecraft 1.16.5's net.minecraft.command.Commands: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

// Knows only the commands the mod dispatches: "weather clear", "weather rain" and "difficulty <name>".
public class Commands {
	private final MinecraftServer server;

	public Commands(MinecraftServer server) {
		this.server = server;
	}

	// handleCommand: 1 when the command was run, 0 for any other command.
	public int func_197059_a(CommandSource source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		String[] words = line.trim().split("\\s+");
		if (words.length == 2 && words[0].equals("weather") && (words[1].equals("clear") || words[1].equals("rain"))) {
			World world = source.getWorld();
			if (world == null)
				world = server.getWorld(World.field_234918_g_);
			// Only the rain flag changes; vanilla also sets how long the weather lasts and ends
			// thunder.
			world.setRaining(words[1].equals("rain"));
			return 1;
		}
		if (words.length == 2 && words[0].equals("difficulty")) {
			Difficulty difficulty = Difficulty.byName(words[1]);
			if (difficulty == null)
				return 0;
			server.setDifficulty(difficulty);
			for (ServerWorld world : server.getWorlds())
				world.setDifficulty(difficulty);
			return 1;
		}
		return 0;
	}
}
