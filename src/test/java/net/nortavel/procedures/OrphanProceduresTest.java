/*
 * Calls scroll, key, overlay, glow and command procedures directly with hand-built dependency
 * maps, then checks the state they read or change on the shared player and the world's map
 * variables. setAll fills nine variables with one value so the reset done by
 * WtdbugfixCommandExecutedProcedure can be seen. warningsOf captures the mod logger's warnings so
 * a missing dependency can be checked by its log line.
 */
package net.nortavel.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.nortavel.GameTest;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModVariables;
import net.nortavel.WayThroughDimensionsModVariables.MapVariables;
import net.nortavel.WayThroughDimensionsModVariables.PlayerVariables;
import net.nortavel.item.ScrollItem;

/** The scrolls, and procedures whose callers are not in the project, called with their dependencies. */
public class OrphanProceduresTest extends GameTest {
	/**
	 * Returns the shared player's capability variables, or null when the capability is absent.
	 */
	private PlayerVariables vars() {
		return player.getCapability(WayThroughDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Chained assignment gives all five player variables and all four map variables the value v.
	 * masochism_death and lizekh_killed are not touched here, so the command test sets them on its
	 * own.
	 */
	private void setAll(PlayerVariables p, MapVariables m, double v) {
		p.flare_charge = p.quest_gnikum_complete = p.quest_pdimensionite_complete = p.ice_creature_killed = p.masochism_mode = v;
		m.guard_of_vornol_killed = m.night_army_active = m.pale_reputation = m.nikg_challenge = v;
	}

	/**
	 * Runs the action with a temporary appender on the mod's log4j Logger and returns the
	 * formatted messages it saw, in order. The cast to the core Logger gives access to addAppender
	 * and setLevel. The finally block detaches the appender and restores the old level even when
	 * an assertion inside run fails.
	 */
	private List<String> warningsOf(Runnable run) {
		List<String> messages = new ArrayList<>();
		Logger logger = (Logger) WayThroughDimensionsMod.LOGGER;
		AbstractAppender appender = new AbstractAppender("procedure-warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				messages.add(event.getMessage().getFormattedMessage());
			}
		};
		// The appender is started before it is attached, since log4j does not append to an
		// appender that is not started.
		appender.start();
		Level level = logger.getLevel();
		logger.addAppender(appender);
		// The level is set to WARN so warnings reach the appender whatever level the logger had
		// before.
		logger.setLevel(Level.WARN);
		try {
			run.run();
		} finally {
			logger.removeAppender(appender);
			logger.setLevel(level);
		}
		return messages;
	}

	@Test
	void aScrollSpendsGodlyEnergyOnlyWhenThereIsEnough() {
		ItemStack scroll = new ItemStack(ScrollItem.block);
		// With 1 GE the scroll does nothing. With 3 it leaves 1, gives the effect for 600 ticks
		// and puts ScrollItem.block on cooldown, so the cost is 2 and a smaller amount is refused.
		player.getPersistentData().func_74780_a("GE", 1);
		FragileHealingScrollRightClickedInAirProcedure.executeProcedure(Map.of("entity", player, "itemstack", scroll));
		assertEquals(1, player.getPersistentData().func_74769_h("GE"));
		assertFalse(player.isPotionActive(Effects.field_76428_l));

		player.getPersistentData().func_74780_a("GE", 3);
		FragileHealingScrollRightClickedInAirProcedure.executeProcedure(Map.of("entity", player, "itemstack", scroll));
		assertEquals(1, player.getPersistentData().func_74769_h("GE"));
		assertEquals(600, player.getActivePotionEffect(Effects.field_76428_l).getDuration());
		assertTrue(player.func_184811_cZ().hasCooldown(ScrollItem.block));
	}

	@Test
	void keyOverlayAndGlowConditionsAnswerFromThePlayersState() {
		Map<String, Object> deps = Map.of("entity", player);
		// Pressing sets the state the GE overlay condition reads, and releasing clears it again.
		YikesOnKeyPressedProcedure.executeProcedure(deps);
		assertTrue(GEOverlayDisplayOverlayIngameProcedure.executeProcedure(deps));
		YikesOnKeyReleasedProcedure.executeProcedure(deps);
		assertFalse(GEOverlayDisplayOverlayIngameProcedure.executeProcedure(deps));

		// Pairs of glitches amount and expected answer: the overlay shows for 1 and 6000 but not
		// for 0 or 6001, so the shown range is 1 through 6000.
		double[][] glitches = {{0, 0}, {1, 1}, {6000, 1}, {6001, 0}};
		for (double[] g : glitches) {
			player.getPersistentData().func_74780_a("glitches", g[0]);
			assertEquals(g[1] == 1, GlitchesOverlayDisplayOverlayIngameProcedure.executeProcedure(deps), "glitches " + g[0]);
		}

		// Arcane Shield glows with func_70606_j at 2 but not at 4. Jack the Ripper glows at
		// stealth 200 but not at 199, so 200 is its lowest glowing value.
		player.func_70606_j(2);
		assertTrue(ArcaneShieldMakeItemGlowProcedure.executeProcedure(deps));
		player.func_70606_j(4);
		assertFalse(ArcaneShieldMakeItemGlowProcedure.executeProcedure(deps));
		player.getPersistentData().func_74780_a("stealth", 200);
		assertTrue(JackTheRipperMakeItemGlowProcedure.executeProcedure(deps));
		player.getPersistentData().func_74780_a("stealth", 199);
		assertFalse(JackTheRipperMakeItemGlowProcedure.executeProcedure(deps));
	}

	@Test
	void theBugfixCommandResetsTheNineVariables() {
		MapVariables map = MapVariables.get(world);
		// masochism_death and lizekh_killed are also set to 3 outside setAll, to show the command
		// leaves them alone.
		setAll(vars(), map, 3);
		vars().masochism_death = 3;
		map.lizekh_killed = 3;
		WtdbugfixCommandExecutedProcedure.executeProcedure(Map.of("entity", player, "world", world));
		PlayerVariables v = vars();
		// Comparing whole lists makes one failure print every value. All nine must read 0.0.
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0, 0.0), List.of(v.flare_charge, v.quest_gnikum_complete, v.quest_pdimensionite_complete, v.ice_creature_killed, v.masochism_mode));
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0), List.of(map.guard_of_vornol_killed, map.night_army_active, map.pale_reputation, map.nikg_challenge));
		// isDirty being true shows the map variables were marked for saving after the reset.
		assertTrue(map.isDirty());
		assertEquals(3, v.masochism_death);
		assertEquals(3, map.lizekh_killed);
	}

	@Test
	void aMissingDependencyIsLoggedAndChangesNothing() {
		// Every variable starts at 3, so any reset by a call with a missing dependency would show.
		setAll(vars(), MapVariables.get(world), 3);
		List<String> warnings = warningsOf(() -> {
			// Each call lacks one dependency: the command gets no world, and the condition and the
			// key handler get no entity. Each logs one warning naming the missing key and the
			// procedure, and the condition answers false.
			WtdbugfixCommandExecutedProcedure.executeProcedure(Map.of("entity", player));
			assertFalse(GECondition1Procedure.executeProcedure(Map.of()));
			YikesOnKeyPressedProcedure.executeProcedure(Map.of());
		});
		assertEquals(List.of("Failed to load dependency world for procedure WtdbugfixCommandExecuted!", "Failed to load dependency entity for procedure GECondition1!",
				"Failed to load dependency entity for procedure YikesOnKeyPressed!"), warnings);
		// The values are still 3, so the command stopped before resetting even the player
		// variables it could have reached through entity.
		assertEquals(3, vars().flare_charge);
		assertEquals(3, MapVariables.get(world).nikg_challenge);
	}
}
