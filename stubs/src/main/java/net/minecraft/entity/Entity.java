// Stand-in for Minecraft 1.16.5's net.minecraft.entity.Entity: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.PortalInfo;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	// Stand-in: set by func_70106_y.
	public boolean removed;
	// hurtResistantTime: the stand-in keeps no damage immunity, so nothing reads it.
	public int field_70172_ad;
	private final EntityType<?> type;
	private double posX, posY, posZ;
	private Vector3d motion = new Vector3d(0, 0, 0);
	private Vector3d motionMultiplier;
	private int fireTicks, portalCooldown;
	private boolean silent, noGravity, sneaking;
	protected float width, height, eyeHeight;
	private CompoundNBT persistentData;
	private final Map<Capability<?>, Object> capabilities = new HashMap<>();
	private final List<ICapabilityProvider> capabilityProviders = new ArrayList<>();

	protected Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		// A null type gives 0.6 by 1.8 here; vanilla reads the size from the type with no
		// fallback.
		this.width = type != null ? type.getWidth() : 0.6f;
		this.height = type != null ? type.getHeight() : 1.8f;
		this.eyeHeight = 0.85f * this.height;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilityProviders.addAll(event.getCapabilities().values());
	}

	public EntityType<?> getType() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos((int) Math.floor(posX), (int) Math.floor(posY), (int) Math.floor(posZ));
	}

	public void func_70634_a(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70634_a(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.field_70126_B = yaw;
		this.field_70127_C = pitch;
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vector3d func_70040_Z() {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		double horizontal = Math.cos(pitch);
		return new Vector3d(-Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
	}

	public final float func_70047_e() {
		return eyeHeight;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		this.motion = new Vector3d(x, y, z);
	}

	public void func_213295_a(BlockState state, Vector3d multiplier) {
		// Kept until replaced here; vanilla applies it on the next move, then zeroes it, and also
		// resets fall distance.
		this.motionMultiplier = multiplier;
	}

	public Vector3d getMotionMultiplier() {
		return motionMultiplier;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Fire protection does not shorten the time here, as it does for living entities in vanilla.
	 */
	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	public void func_70066_B() {
		fireTicks = 0;
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean isSilent() {
		return silent;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean hasNoGravity() {
		return noGravity;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_70067_L() {
		return false;
	}

	public void func_70030_z() {
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		// Fire only counts down by one here; vanilla hurts the entity every 20 ticks and counts
		// down by four for fire-immune entities.
		if (fireTicks > 0)
			fireTicks--;
		if (portalCooldown > 0)
			portalCooldown--;
	}

	// setPortalCooldown
	public void func_242279_ag() {
		portalCooldown = func_82147_ab();
	}

	// isOnPortalCooldown
	public boolean func_242280_ah() {
		return portalCooldown > 0;
	}

	// getPortalCooldown: the ticks a portal waits after use; players wait less.
	public int func_82147_ab() {
		return 300;
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Empty here; vanilla adds up fall distance and on landing calls the block's fall handler.
	 */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	public abstract IPacket<?> func_213297_N();

	// changeDimension through the server's default, vanilla teleporter. As in Forge 36, vanilla gives portal info only
	// for travel to or from the Nether or the End, which the stand-in does not hold, so nothing moves.
	public Entity func_241206_a_(ServerWorld destination) {
		return changeDimension(destination, (entity, world, defaultPortalInfo) -> defaultPortalInfo.apply(world));
	}

	// Forge's changeDimension: moves this entity into the destination world, to the place that the teleporter gives.
	public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
		PortalInfo info = teleporter.getPortalInfo(this, destination, world -> null);
		if (info == null)
			return null;
		if (field_70170_p != null)
			field_70170_p.removeEntity(this);
		field_70170_p = destination;
		func_70012_b(info.field_222505_a.field_72450_a, info.field_222505_a.field_72448_b, info.field_222505_a.field_72449_c, info.field_242960_c, info.field_242961_d);
		func_213293_j(info.field_222506_b.field_72450_a, info.field_222506_b.field_72448_b, info.field_222506_b.field_72449_c);
		// The same instance moves here; vanilla creates a new entity of the type in the
		// destination, copies this one's data into it, removes this one and returns the copy.
		destination.func_217376_c(this);
		return this;
	}

	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (capabilities.containsKey(cap)) {
			@SuppressWarnings("unchecked")
			T instance = (T) capabilities.get(cap);
			return LazyOptional.of(() -> instance);
		}
		for (ICapabilityProvider provider : capabilityProviders) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
