// Stand-in for Minecraft 1.16.5's net.minecraft.block.material.Material: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material("air", PushReaction.NORMAL, false, false); // AIR
	public static final Material field_151577_b = new Material("organic", PushReaction.NORMAL, true, true); // ORGANIC
	public static final Material field_151578_c = new Material("earth", PushReaction.NORMAL, true, true); // EARTH
	public static final Material field_151575_d = new Material("wood", PushReaction.NORMAL, true, true); // WOOD
	public static final Material field_151576_e = new Material("rock", PushReaction.NORMAL, true, true); // ROCK
	public static final Material field_151573_f = new Material("iron", PushReaction.NORMAL, true, true); // IRON
	public static final Material field_151587_i = new Material("lava", PushReaction.DESTROY, false, false); // LAVA
	public static final Material field_151584_j = new Material("leaves", PushReaction.DESTROY, true, true); // LEAVES
	public static final Material field_151585_k = new Material("plants", PushReaction.DESTROY, false, false); // PLANTS
	public static final Material field_151580_n = new Material("wool", PushReaction.NORMAL, true, true); // WOOL
	public static final Material field_151595_p = new Material("sand", PushReaction.NORMAL, true, true); // SAND
	public static final Material field_151592_s = new Material("glass", PushReaction.NORMAL, true, true); // GLASS
	public static final Material field_151598_x = new Material("packed_ice", PushReaction.NORMAL, true, true); // PACKED_ICE
	public static final Material field_151567_E = new Material("portal", PushReaction.BLOCK, false, false); // PORTAL
	public static final Material field_151566_D = new Material("dragon_egg", PushReaction.DESTROY, true, true); // DRAGON_EGG

	private final String name;
	private final PushReaction pushReaction;
	private final boolean solid;
	private final boolean blocksMovement;

	public Material(String name, PushReaction pushReaction, boolean solid, boolean blocksMovement) {
		this.name = name;
		this.pushReaction = pushReaction;
		this.solid = solid;
		this.blocksMovement = blocksMovement;
	}

	public PushReaction getPushReaction() {
		return pushReaction;
	}

	public boolean isSolid() {
		return solid;
	}

	public boolean blocksMovement() {
		return blocksMovement;
	}

	@Override
	public String toString() {
		return name;
	}
}
