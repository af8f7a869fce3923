// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.ITextComponent: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util.text;

public interface ITextComponent {
	// Stand-in accessor: the plain text.
	String getString();
}
