/*
 * Checks, for each of eight mod dimensions in one shared table, three things: its igniter places
 * its portal and takes one point of durability, a portal brings the player into the target world
 * and a second portal there brings them back, and each dimension's JSON names only registered
 * biomes and blocks. Another test covers the cases where a click places nothing. The tests use the
 * world, player and server fields inherited from GameTest and tick the worlds by hand. The table
 * is walked in order, so each row starts from whatever the row before it left in the world.
 */
package net.nortavel.world.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.GameTest;
import net.nortavel.item.AbyssItem;
import net.nortavel.item.ArcanirItem;
import net.nortavel.item.DunelandItem;
import net.nortavel.item.NewHomeworldItem;
import net.nortavel.item.PrimeItem;
import net.nortavel.item.PurgatoryItem;
import net.nortavel.item.ReldItem;
import net.nortavel.item.VornolItem;

class DimensionTest extends GameTest {
	// igniter, portal, dimension, entry advancement
	private static Object[][] dimensions() {
		// The third column is both the dimension id under the nortavel namespace and the JSON file
		// name, and it also serves as the assertion message; a null fourth column means no entry
		// advancement is checked for that dimension.
		return new Object[][] { { AbyssItem.block, AbyssDimension.portal, "abyss", "stareintothevoid" },
				{ ArcanirItem.block, ArcanirDimension.portal, "arcanir", "strangerthings" }, { DunelandItem.block, DunelandDimension.portal, "duneland", null },
				{ NewHomeworldItem.block, NewHomeworldDimension.portal, "newhomeworld", null }, { PrimeItem.block, PrimeDimension.portal, "prime", null },
				{ PurgatoryItem.block, PurgatoryDimension.portal, "purgatory", null }, { ReldItem.block, ReldDimension.portal, "reld", null },
				{ VornolItem.block, VornolDimension.portal, "vornol", "nottwillight" } };
	}

	/**
	 * Looks the advancement up as nortavel:<name> and asks the player's progress whether it is
	 * done. An unknown name gives false instead of failing, because the null check stops before
	 * any progress is read.
	 */
	private boolean hasAdvancement(String name) {
		Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation("nortavel", name));
		return advancement != null && player.func_192039_O().func_192747_a(advancement).func_192105_a();
	}

	@Test
	void eachIgniterOpensItsPortalBesideTheClickedFaceForOneDurability() {
		BlockPos ground = new BlockPos(0, 63, 0);
		for (Object[] d : dimensions()) {
			// Resets the spot above the ground to air before every row, so the portal that the
			// previous dimension's igniter placed there does not occupy it.
			world.func_180501_a(ground.func_177984_a(), Blocks.field_150350_a.func_176223_P(), 3);
			player.setHeldItem(Hand.MAIN_HAND, new ItemStack((Item) d[0]));
			// Clicking the top face of the block at y 63 should put the portal one block up, at y
			// 64, which the next assertion reads back.
			assertEquals(ActionResultType.SUCCESS, player.useItemOn(Hand.MAIN_HAND, ground, Direction.UP), (String) d[2]);
			assertSame(d[1], world.func_180495_p(ground.func_177984_a()).func_177230_c(), (String) d[2]);
			// Each row gets a fresh stack, so a damage of 1 out of a maximum of 64 means exactly
			// one use was charged.
			assertEquals(1, player.func_184614_ca().func_77952_i(), (String) d[2]);
			assertEquals(64, player.func_184614_ca().func_77958_k(), (String) d[2]);
		}
	}

	@Test
	void noPortalOnAnOccupiedSpotAndNothingWhereThePlayerMayNotEdit() {
		BlockPos ground = new BlockPos(0, 63, 0), beside = ground.func_177972_a(Direction.EAST);
		world.func_180501_a(beside, Blocks.field_150346_d.func_176223_P(), 3);
		player.setHeldItem(Hand.MAIN_HAND, new ItemStack(ReldItem.block));
		// The east neighbour at x 1 already holds dirt, so the click still reports success but
		// leaves the dirt in place.
		assertEquals(ActionResultType.SUCCESS, player.useItemOn(Hand.MAIN_HAND, ground, Direction.EAST));
		assertSame(Blocks.field_150346_d, world.func_180495_p(beside).func_177230_c());
		assertEquals(1, player.func_184614_ca().func_77952_i(), "the charge is taken anyway");
		// With editing turned off, the use fails outright and the spot above stays air. The damage
		// stays at 1, so no second charge is taken.
		player.field_71075_bZ.allowEdit = false;
		assertEquals(ActionResultType.FAIL, player.useItemOn(Hand.MAIN_HAND, ground, Direction.UP));
		assertSame(Blocks.field_150350_a, world.func_180495_p(ground.func_177984_a()).func_177230_c());
		assertEquals(1, player.func_184614_ca().func_77952_i());
	}

	// A player stays out of portals for 10 ticks before the next one takes them.
	private static void coolDown(ServerWorld world) {
		for (int tick = 0; tick < 10; tick++)
			world.tick();
	}

	@Test
	void walkingIntoAPortalLeadsOntoItsWorldsSurfaceAndASecondPortalThereLeadsBackOnceSteppedOutOf() {
		BlockPos pos = new BlockPos(3, 64, 3);
		// Dirt at y 60, four blocks under the portal; the return trip is expected to land the
		// player at y 61, on top of it.
		world.func_180501_a(pos.func_177982_a(0, -4, 0), Blocks.field_150346_d.func_176223_P(), 3);
		for (Object[] d : dimensions()) {
			ServerWorld there = world("nortavel:" + d[2]);
			// Dirt at y 70 in the target world, so arrival is expected at y 71, just above it.
			there.func_180501_a(pos.func_177982_a(0, 6, 0), Blocks.field_150346_d.func_176223_P(), 3);
			// The portal goes at block (3, 64, 3), where the player is then put. The cool-down
			// first keeps the previous row's round trip from blocking this entry.
			world.func_180501_a(pos, ((Block) d[1]).func_176223_P(), 3);
			coolDown(world);
			player.func_70634_a(3.5, 64, 3.5);
			world.tick();
			assertSame(there, player.field_70170_p, (String) d[2]);
			assertTrue(there.getEntities().contains(player) && !world.getEntities().contains(player), (String) d[2]);
			assertEquals(71, player.func_226278_cu_(), (String) d[2]);
			if (d[3] != null)
				assertTrue(hasAdvancement((String) d[3]), (String) d[3]);
			// A second portal at y 71, the block the player now stands in; one tick of that world
			// must not send them straight back.
			there.func_180501_a(pos.func_177982_a(0, 7, 0), ((Block) d[1]).func_176223_P(), 3);
			there.tick();
			assertSame(there, player.field_70170_p, "no bounce back from " + d[2]);
			// Stepping two blocks east, off the portal, then cooling down and stepping back in is
			// what lets the return portal take them.
			player.func_70634_a(5.5, 71, 3.5);
			coolDown(there);
			player.func_70634_a(3.5, 71, 3.5);
			there.tick();
			assertSame(world, player.field_70170_p, "back from " + d[2]);
			assertEquals(61, player.func_226278_cu_(), "back from " + d[2]);
		}
	}

	@Test
	void everyBiomeAndBlockThatADimensionFileNamesIsRegistered() {
		for (Object[] d : dimensions()) {
			// Each file is read from the test class path at /data/nortavel/dimension/<name>.json.
			JsonObject generator = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/nortavel/dimension/" + d[2] + ".json")))
					.getAsJsonObject().getAsJsonObject("generator");
			JsonObject source = generator.getAsJsonObject("biome_source");
			// A source with a biomes array is checked entry by entry, otherwise its single biome
			// field is used; a source with neither throws, since List.of rejects null.
			for (JsonElement biome : source.has("biomes") ? source.getAsJsonArray("biomes") : List.of(source.get("biome")))
				assertTrue(ForgeRegistries.BIOMES.containsKey(new ResourceLocation(biome.getAsString())), d[2] + ": " + biome);
			// Settings given as a string reference are skipped; only inline settings have their
			// default_block Name checked against the block registry.
			if (generator.get("settings").isJsonObject())
				assertTrue(ForgeRegistries.BLOCKS.containsKey(
						new ResourceLocation(generator.getAsJsonObject("settings").getAsJsonObject("default_block").get("Name").getAsString())), (String) d[2]);
		}
	}
}
