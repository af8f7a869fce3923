// Stand-in for Minecraft 1.16.5's net.minecraft.command.ICommandSource: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.command;

public interface ICommandSource {
	// DUMMY: a source that does nothing.
	ICommandSource field_213139_a_ = new ICommandSource() {
	};
}
