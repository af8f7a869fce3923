// Stand-in for Minecraft 1.16.5's net.minecraft.block.SoundType: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

// Named values only: the stand-in plays no sounds.
public class SoundType {
	public static final SoundType field_185848_a = new SoundType("wood"); // WOOD
	public static final SoundType field_185849_b = new SoundType("ground"); // GROUND
	public static final SoundType field_185850_c = new SoundType("plant"); // PLANT
	public static final SoundType field_185851_d = new SoundType("stone"); // STONE
	public static final SoundType field_185852_e = new SoundType("metal"); // METAL
	public static final SoundType field_185853_f = new SoundType("glass"); // GLASS
	public static final SoundType field_185854_g = new SoundType("cloth"); // CLOTH
	public static final SoundType field_185855_h = new SoundType("sand"); // SAND

	private final String name;

	/**
	 * Vanilla's constructor takes a volume, a pitch and five sound events, not a name.
	 */
	public SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
