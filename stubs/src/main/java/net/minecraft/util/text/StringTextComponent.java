// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.StringTextComponent: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof StringTextComponent && text.equals(((StringTextComponent) o).text);
	}

	@Override
	public int hashCode() {
		return text.hashCode();
	}

	/**
	 * Bare text here; Minecraft's also lists siblings and style.
	 */
	@Override
	public String toString() {
		return text;
	}
}
