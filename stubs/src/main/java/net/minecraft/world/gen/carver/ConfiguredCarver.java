// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.carver.ConfiguredCarver: only what the nortavel mod needs, with plain behaviour.
package net.minecraft.world.gen.carver;

// Stand-in: a named placeholder; carvers carve nothing here.
public class ConfiguredCarver<WC> {
	public final String name;

	public ConfiguredCarver(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "ConfiguredCarver[" + name + "]";
	}
}
