// Stand-in for Minecraft 1.16.5's net.minecraft.block.material.Material: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block.material;

/**
 * Unlike Minecraft's Material, which also holds a map colour and flags for liquid, solid,
 * flammable and replaceable, this stub keeps only a name and a push reaction.
 */
public final class Material {
	public static final Material field_151579_a = new Material("air", PushReaction.NORMAL); // AIR
	public static final Material field_151577_b = new Material("organic", PushReaction.NORMAL); // ORGANIC
	public static final Material field_151578_c = new Material("earth", PushReaction.NORMAL); // EARTH
	public static final Material field_151575_d = new Material("wood", PushReaction.NORMAL); // WOOD
	public static final Material field_151576_e = new Material("rock", PushReaction.NORMAL); // ROCK
	public static final Material field_151573_f = new Material("iron", PushReaction.NORMAL); // IRON
	public static final Material field_151587_i = new Material("lava", PushReaction.DESTROY); // LAVA
	public static final Material field_151584_j = new Material("leaves", PushReaction.DESTROY); // LEAVES
	public static final Material field_151585_k = new Material("plants", PushReaction.DESTROY); // PLANTS
	public static final Material field_151580_n = new Material("wool", PushReaction.NORMAL); // WOOL
	public static final Material field_151595_p = new Material("sand", PushReaction.NORMAL); // SAND
	public static final Material field_151592_s = new Material("glass", PushReaction.NORMAL); // GLASS
	public static final Material field_151598_x = new Material("packed_ice", PushReaction.NORMAL); // PACKED_ICE
	public static final Material field_151567_E = new Material("portal", PushReaction.BLOCK); // PORTAL
	public static final Material field_151566_D = new Material("dragon_egg", PushReaction.DESTROY); // DRAGON_EGG

	private final String name;
	private final PushReaction pushReaction;

	public Material(String name, PushReaction pushReaction) {
		this.name = name;
		this.pushReaction = pushReaction;
	}

	public PushReaction getPushReaction() {
		return pushReaction;
	}

	@Override
	public String toString() {
		return name;
	}
}
