/*
 * Places blocks in the GameTest world around (0, 64, 0) and either calls a block's own hook method
 * directly or advances world.tick(). Each test then reads back the block at a position or the
 * player's state. All placing goes through set, and reldrockAfterTick builds one isolated Reldrock
 * case per call.
 */
package net.nortavel.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.nortavel.GameTest;
import net.nortavel.potion.ReldInfectionPotion;

/**
 * The blocks with behaviour, driven through the hooks the host calls: scheduled tick, walk on, start to break,
 * random tick.
 */
public class BlockBehaviourTest extends GameTest {
	/**
	 * Every test builds around this origin; GameTest gives each test a fresh world, so layouts
	 * never meet.
	 */
	private final BlockPos pos = new BlockPos(0, 64, 0);

	@Test
	void desecratedSoulSoilTicksEveryTenTicksAndSpreadsIntoSoulstone() {
		set(pos.func_177982_a(1, 0, 0), SoulstoneBlock.block);
		set(pos.func_177982_a(2, 0, 0), SoulstoneBlock.block);
		set(pos.func_177982_a(0, 1, 0), SoulstoneBlock.block);
		set(pos.func_177982_a(-1, 0, 0), Blocks.field_150346_d);
		set(pos, DesecreatedSoulSoilBlock.block);
		// Nine ticks change nothing; the tenth converts only the +x Soulstone, while (2,0,0) and
		// (0,1,0) stay. By tick 20 the original soil has converted (0,1,0) and the new soil at
		// (1,0,0) has converted (2,0,0), which means one conversion per soil block per ten ticks.
		ticks(9);
		assertSame(SoulstoneBlock.block, at(1, 0, 0));
		ticks(1);
		assertSame(DesecreatedSoulSoilBlock.block, at(1, 0, 0));
		assertSame(SoulstoneBlock.block, at(2, 0, 0));
		assertSame(SoulstoneBlock.block, at(0, 1, 0));
		ticks(10);
		// the first block ticked again, and so did the one it made
		assertSame(DesecreatedSoulSoilBlock.block, at(0, 1, 0));
		assertSame(DesecreatedSoulSoilBlock.block, at(2, 0, 0));
		assertSame(Blocks.field_150346_d, at(-1, 0, 0));
	}

	@Test
	void walkingOnQuagmireHoldsTheWalker() {
		set(pos, QuagmireBlock.block);
		// The player stands on the top face of the block at y 64 before the hook is called.
		player.func_70634_a(0.5, 65, 0.5);
		QuagmireBlock.block.func_176199_a(world, pos, player);
		Vector3d multiplier = player.getMotionMultiplier();
		// The multiplier is 0.25 horizontally and 0.05 vertically; y uses a tolerance because the
		// value does not compare exactly.
		assertEquals(0.25, multiplier.field_72450_a);
		assertEquals(0.05, multiplier.field_72448_b, 1e-6);
		assertEquals(0.25, multiplier.field_72449_c);
	}

	@Test
	void startingToBreakAReldTumorInfectsThePlayer() {
		set(pos, ReldTumorBlock.block);
		// The hook is called with the state actually in the world; it must give Reld infection for
		// 200 ticks at amplifier 0.
		ReldTumorBlock.block.func_196270_a(world.func_180495_p(pos), world, pos, player);
		EffectInstance infection = player.getActivePotionEffect(ReldInfectionPotion.potion);
		assertNotNull(infection);
		assertEquals(200, infection.getDuration());
		assertEquals(0, infection.getAmplifier());
	}

	@Test
	void reldrockBesideReldiumTurnsIntoReldiumOnItsRandomTick() {
		assertTrue(ReldrockBlock.block.ticksRandomly(ReldrockBlock.block.func_176223_P()));
		assertSame(ReldiumBlock.block, reldrockAfterTick(pos, new int[]{1, 0, 0}, true));
	}

	@Test
	void reldrockNeedsAirAboveAndReldiumOnOneOfItsTwelveNeighbours() {
		// The twelve are the four horizontal face neighbours plus the eight edge neighbours one
		// level above or below. Directly below, the horizontal diagonal and the corner diagonals
		// do not count, and directly above is excluded because it must be air.
		int[][] neighbours = {{1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}, {1, 1, 0}, {-1, 1, 0}, {1, -1, 0}, {-1, -1, 0}, {0, 1, 1}, {0, 1, -1},
				{0, -1, 1}, {0, -1, -1}};
		int[][] others = {{0, -1, 0}, {1, 0, 1}, {1, 1, 1}, {-1, -1, -1}};
		// Each case sits 10 blocks further along x, so Reldium placed for one case is never next
		// to another case's Reldrock.
		int x = 0;
		for (int[] n : neighbours)
			assertSame(ReldiumBlock.block, reldrockAfterTick(new BlockPos(x += 10, 64, 0), n, true), Arrays.toString(n));
		for (int[] n : others)
			assertSame(ReldrockBlock.block, reldrockAfterTick(new BlockPos(x += 10, 64, 0), n, true), Arrays.toString(n));
		// Reldrock on top blocks the change even when Reldium sits beside it.
		assertSame(ReldrockBlock.block, reldrockAfterTick(new BlockPos(x += 10, 64, 0), new int[]{1, 0, 0}, false));
	}

	// Reldrock at p with Reldium at p + offset (and Reldrock above unless airAbove), after one tick of the Reldrock.
	private Block reldrockAfterTick(BlockPos p, int[] offset, boolean airAbove) {
		set(p, ReldrockBlock.block);
		set(p.func_177982_a(offset[0], offset[1], offset[2]), ReldiumBlock.block);
		if (!airAbove)
			set(p.func_177982_a(0, 1, 0), ReldrockBlock.block);
		// The random tick is called with the world's own random, and the result is read straight
		// afterwards.
		ReldrockBlock.block.func_225534_a_(world.func_180495_p(p), world, p, world.func_201674_k());
		return world.func_180495_p(p).func_177230_c();
	}

	private void set(BlockPos p, Block block) {
		world.func_180501_a(p, block.func_176223_P(), 3);
	}

	private Block at(int dx, int dy, int dz) {
		return world.func_180495_p(pos.func_177982_a(dx, dy, dz)).func_177230_c();
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++)
			world.tick();
	}
}
