/*
 * Tests the world-wide MapVariables and the per-player PlayerVariables capability of
 * WayThroughDimensionsModVariables across save and load, respawn, and capability attachment. Each
 * test writes distinct numbers with fill, passes the object through the path under test, and reads
 * them back with assertFilled, so any field lost on the way shows up by name.
 */
package net.nortavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.StandInLoader;
import net.nortavel.WayThroughDimensionsModVariables.MapVariables;
import net.nortavel.WayThroughDimensionsModVariables.PlayerVariables;
import net.nortavel.entity.IceGolemEntity;

class WayThroughDimensionsModVariablesTest extends GameTest {
	// Gives every public double field its own value (1, 2, 3...), so a field left out of a copy shows.
	private static void fill(Object vars) throws IllegalAccessException {
		int n = 1;
		for (Field field : vars.getClass().getFields())
			if (field.getType() == double.class)
				field.setDouble(vars, n++);
	}

	private static void assertFilled(Object vars) throws IllegalAccessException {
		int n = 1;
		for (Field field : vars.getClass().getFields())
			if (field.getType() == double.class)
				assertEquals(n++, field.getDouble(vars), field.getName());
		// n ends one past the last field, so 7 pins both MapVariables and PlayerVariables to
		// exactly six public double fields; adding a field means changing this count.
		assertEquals(7, n);
	}

	private static PlayerVariables vars(Entity player) {
		// orElse(null) gives null when the entity has no capability, and fill would then fail with
		// a NullPointerException rather than an assertion.
		return player.getCapability(WayThroughDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void worldVariablesAreOneObjectPerSaveAndSurviveSaveAndLoad() throws Exception {
		MapVariables vars = MapVariables.get(world("nortavel:reld"));
		// The object for "nortavel:reld" and the one for the default world are the same instance,
		// so there is one MapVariables per save, not one per dimension.
		assertSame(MapVariables.get(world), vars);
		fill(vars);
		vars.syncData(world);
		// The test requires syncData to leave the data marked dirty.
		assertTrue(vars.isDirty());
		CompoundNBT saved = vars.func_189551_b(new CompoundNBT());
		// Loading the save: a new server reads the stored data into its fresh object.
		MinecraftServer loaded = StandInLoader.startServer();
		MapVariables fresh = MapVariables.get(loaded.getWorld(World.field_234918_g_));
		// A fresh server starts from 0, which shows it holds its own object rather than the one
		// just filled.
		assertEquals(0, fresh.divine_heart_effect);
		fresh.func_76184_a(saved);
		// The object is fetched again through get, so the test proves func_76184_a filled the
		// instance get hands out.
		assertFilled(MapVariables.get(loaded.getWorld(World.field_234918_g_)));
	}

	@Test
	void playerVariablesSurviveRespawn() throws Exception {
		PlayerVariables before = vars(player);
		fill(before);
		before.syncPlayerVariables(player);
		// Respawn yields a new player entity with a new capability object, so the values must be
		// copied across; assertNotSame keeps a shared object from passing the check.
		ServerPlayerEntity respawned = player.respawn();
		PlayerVariables after = vars(respawned);
		assertNotSame(before, after);
		assertFilled(after);
	}

	@Test
	void playerVariablesSurviveSaveAndLoadAndOnlyPlayersHaveThem() throws Exception {
		// The provider Forge attaches to a player is what it writes into the player's save and reads back.
		ResourceLocation key = new ResourceLocation("nortavel", "player_variables");
		// Posting the event by hand collects the providers the mod attaches to this player, keyed
		// by nortavel:player_variables.
		AttachCapabilitiesEvent<Entity> first = new AttachCapabilitiesEvent<>(Entity.class, player);
		MinecraftForge.EVENT_BUS.post(first);
		@SuppressWarnings("unchecked")
		ICapabilitySerializable<INBT> saving = (ICapabilitySerializable<INBT>) first.getCapabilities().get(key);
		fill(vars(saving));
		INBT saved = saving.serializeNBT();
		// A second event for the same player gives a new, empty provider, which can only get the
		// values through deserializeNBT.
		AttachCapabilitiesEvent<Entity> second = new AttachCapabilitiesEvent<>(Entity.class, player);
		MinecraftForge.EVENT_BUS.post(second);
		@SuppressWarnings("unchecked")
		ICapabilitySerializable<INBT> loading = (ICapabilitySerializable<INBT>) second.getCapabilities().get(key);
		loading.deserializeNBT(saved);
		assertFilled(vars(loading));
		// A non-player entity built from IceGolemEntity must get no player variables.
		assertFalse(((Entity) IceGolemEntity.entity.create(world)).getCapability(WayThroughDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
	}

	private static PlayerVariables vars(ICapabilitySerializable<INBT> provider) {
		return provider.getCapability(WayThroughDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
