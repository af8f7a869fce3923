// Stand-in for Minecraft 1.16.5's net.minecraft.command.CommandSource: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

// Keeps only its world: the stand-in's commands need nothing else and show no feedback.
public class CommandSource {
	private final ServerWorld world;

	public CommandSource(ICommandSource source, Vector3d pos, Vector2f rotation, ServerWorld world, int permissionLevel, String name, ITextComponent displayName,
			MinecraftServer server, Entity entity) {
		this.world = world;
	}

	// withFeedbackDisabled: a copy.
	public CommandSource func_197031_a() {
		// Vanilla's copy keeps every field and sets a flag that mutes feedback; here only the
		// world survives.
		return new CommandSource(null, null, null, world, 0, null, null, null, null);
	}

	public ServerWorld getWorld() {
		return world;
	}
}
