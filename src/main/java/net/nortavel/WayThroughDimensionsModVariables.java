/*
 * Holds two kinds of mod state: six numeric values stored once per save as saved data, and six
 * numeric values per player carried by a capability attached to player entities. Game code reaches
 * the save values through MapVariables.get and the player values through
 * PLAYER_VARIABLES_CAPABILITY. Both are written to NBT with one key per field, named after the
 * field. Player values survive a respawn only because clonePlayer copies them field by field, so a
 * new PlayerVariables field needs a line in clonePlayer, write and read alike.
 */
package net.nortavel;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's saved variables: MapVariables for the whole save, PlayerVariables for each player.
 * This object listens on the Forge bus (attach and clone); the capability is registered from the
 * mod bus during common setup. Nothing is sent to clients: the code reads these values on the
 * server, so both sync calls only keep the server copy.
 */
public class WayThroughDimensionsModVariables {
	/**
	 * The elements argument is not read. The constructor has to run before common setup fires, or
	 * the registration handler would miss its event.
	 */
	public WayThroughDimensionsModVariables(WayThroughDimensionsModElements elements) {
		FMLJavaModLoadingContext.get().getModEventBus().register(new CapabilityRegisterHandler());
	}

	private static class CapabilityRegisterHandler {
		@SubscribeEvent
		public void init(FMLCommonSetupEvent event) {
			// Registering fills PLAYER_VARIABLES_CAPABILITY through its @CapabilityInject.
			CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
		}
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get a provider; each new player entity starts with zeroed values until
		// saved NBT is read into it.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("nortavel", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * A respawned player (or one back from the End) is a new entity; its values are copied from the
	 * old one, so death does not reset them.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// If either entity lacks the capability, orElse returns a throwaway object, so the copy
		// still runs but nothing from it is kept.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// Every field is copied one by one; a field left out here resets to 0 after death.
		clone.flare_charge = original.flare_charge;
		clone.quest_gnikum_complete = original.quest_gnikum_complete;
		clone.quest_pdimensionite_complete = original.quest_pdimensionite_complete;
		clone.ice_creature_killed = original.ice_creature_killed;
		clone.masochism_mode = original.masochism_mode;
		clone.masochism_death = original.masochism_death;
	}

	public static class MapVariables extends WorldSavedData {
		/**
		 * Key under which the overworld's saved-data store keeps this object.
		 */
		public static final String DATA_NAME = "nortavel_mapvars";
		// Used where there is no server world (a client), so callers always get an object.
		private static final MapVariables clientSide = new MapVariables();
		/**
		 * All values are doubles, even those used as counters or on/off markers; 0 is the value
		 * before any save is read.
		 */
		public double lizekh_killed = 0;
		public double divine_heart_effect = 0;
		public double guard_of_vornol_killed = 0;
		public double night_army_active = 0;
		public double pale_reputation = 0;
		public double nikg_challenge = 0;

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			// Each field is read from the key that has its name; a new field needs the same key
			// here and in the write method below.
			lizekh_killed = nbt.func_74769_h("lizekh_killed");
			divine_heart_effect = nbt.func_74769_h("divine_heart_effect");
			guard_of_vornol_killed = nbt.func_74769_h("guard_of_vornol_killed");
			night_army_active = nbt.func_74769_h("night_army_active");
			pale_reputation = nbt.func_74769_h("pale_reputation");
			nikg_challenge = nbt.func_74769_h("nikg_challenge");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("lizekh_killed", lizekh_killed);
			nbt.func_74780_a("divine_heart_effect", divine_heart_effect);
			nbt.func_74780_a("guard_of_vornol_killed", guard_of_vornol_killed);
			nbt.func_74780_a("night_army_active", night_army_active);
			nbt.func_74780_a("pale_reputation", pale_reputation);
			nbt.func_74780_a("nikg_challenge", nikg_challenge);
			// The tag passed in is filled and returned, not a new one.
			return nbt;
		}

		public void syncData(IWorld world) {
			// Marks the data to be written with the save.
			this.func_76185_a();
		}

		/**
		 * One object for the whole save: it is kept with the overworld's saved data, whatever world
		 * the caller is in, so every call returns the same object.
		 */
		public static MapVariables get(IWorld world) {
			// A world that is not an IServerWorld falls through to the clientSide object, which no
			// saved-data store holds.
			if (world instanceof IServerWorld) {
				ServerWorld serverWorld = ((IServerWorld) world).func_201672_e();
				MinecraftServer server = serverWorld.func_73046_m();
				// If the server or its overworld cannot be found, the caller's own world is used
				// instead, so the values would sit in that dimension's data.
				if (server != null && server.func_71218_a(World.field_234918_g_) != null)
					serverWorld = server.func_71218_a(World.field_234918_g_);
				// Passes MapVariables::new as the factory and DATA_NAME as the key to the
				// overworld's storage.
				return serverWorld.func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			}
			return clientSide;
		}
	}

	/**
	 * Forge sets this when PlayerVariables is registered in common setup; before that it reads as
	 * null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * One PlayerVariables per attached player; serialization reads and writes this same
		 * object.
		 */
		private final PlayerVariables instance = new PlayerVariables();
		/**
		 * Built once, so every query returns the same optional wrapping the same instance.
		 */
		private final LazyOptional<PlayerVariables> optional = LazyOptional.of(() -> instance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, so callers either check it or supply a
			// fallback through orElse, as clonePlayer does.
			return cap == PLAYER_VARIABLES_CAPABILITY ? optional.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Stored with the player entity, using the same per-field keys as
			// PlayerVariablesStorage.
			return instance.write();
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			instance.read(nbt);
		}
	}

	/**
	 * Forge needs a storage to register the capability; it uses the same write and read as the
	 * provider, so both paths produce identical tags.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			return instance.write();
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			instance.read(inbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Fresh objects start at 0 until read replaces the values.
		 */
		public double flare_charge = 0;
		public double quest_gnikum_complete = 0;
		public double quest_pdimensionite_complete = 0;
		public double ice_creature_killed = 0;
		public double masochism_mode = 0;
		public double masochism_death = 0;

		public void syncPlayerVariables(Entity entity) {
			// Nothing to send: the values live on this object, which the server reads.
		}

		private CompoundNBT write() {
			// A new tag is built on every call; nothing is cached between saves.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("flare_charge", flare_charge);
			nbt.func_74780_a("quest_gnikum_complete", quest_gnikum_complete);
			nbt.func_74780_a("quest_pdimensionite_complete", quest_pdimensionite_complete);
			nbt.func_74780_a("ice_creature_killed", ice_creature_killed);
			nbt.func_74780_a("masochism_mode", masochism_mode);
			nbt.func_74780_a("masochism_death", masochism_death);
			return nbt;
		}

		private void read(INBT inbt) {
			// Anything other than a compound tag leaves every value as it was.
			if (!(inbt instanceof CompoundNBT))
				return;
			CompoundNBT nbt = (CompoundNBT) inbt;
			flare_charge = nbt.func_74769_h("flare_charge");
			quest_gnikum_complete = nbt.func_74769_h("quest_gnikum_complete");
			quest_pdimensionite_complete = nbt.func_74769_h("quest_pdimensionite_complete");
			ice_creature_killed = nbt.func_74769_h("ice_creature_killed");
			masochism_mode = nbt.func_74769_h("masochism_mode");
			masochism_death = nbt.func_74769_h("masochism_death");
		}
	}
}
