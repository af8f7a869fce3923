/*
 * Checks the mod's crushers by calling the held item's digging methods with block states of known
 * harvest level, after reading attributes, uses and enchantability. crusher() runs the shared
 * checks for the two crushers that dig any block at one speed; a hit on a golem and one block
 * break each add one damage.
 */
package net.nortavel.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.nortavel.GameTest;
import net.nortavel.block.BrimstoneOreBlock;
import net.nortavel.block.ChillOreBlock;
import net.nortavel.block.GoldenGlassBlock;
import net.nortavel.block.ReldGrassBlock;
import net.nortavel.entity.ArcaneGolemEntity;

// Mining has no host action in the stand-in: the tests ask the held item what the game asks it while a block is dug.
class ToolTest extends GameTest {
	// Pickaxe blocks of harvest level 5, 6 and 7, and a plant that wants no tool (read once the mod is loaded).
	private BlockState level5, level6, level7, plant;

	@BeforeEach
	void blocks() {
		level5 = ChillOreBlock.block.func_176223_P();
		level6 = GoldenGlassBlock.block.func_176223_P();
		level7 = BrimstoneOreBlock.block.func_176223_P();
		plant = ReldGrassBlock.block.func_176223_P();
	}

	@Test
	void crushersDigEveryBlockUpToLevelSixAndWearOnePointPerUse() {
		crusher(LivingsteelCrusherItem.block, 40, 10, -3.2, 1750, 35);
		crusher(SourceCrusherItem.block, 30, 8, -3, 2075, 25);
	}

	private void crusher(Item item, float digSpeed, double attack, double speed, int uses, int enchantability) {
		ItemStack stack = new ItemStack(item);
		player.setHeldItem(Hand.MAIN_HAND, stack);
		// The attack value adds to a base of 1 (Livingsteel 1 + 10 = 11) and speed to a base of 4
		// (4 − 3.2 = 0.8), both within 1e-6.
		assertEquals(1 + attack, player.getAttributeValue(Attributes.field_233823_f_), 1e-6);
		assertEquals(4 + speed, player.getAttributeValue(Attributes.field_233825_h_), 1e-6);
		assertEquals(uses, item.func_77612_l());
		assertEquals(enchantability, item.func_77619_b());
		// The same speed on the level-6 block and on the plant: these crushers dig any block at
		// one rate.
		assertEquals(digSpeed, item.func_150893_a(stack, level6));
		assertEquals(digSpeed, item.func_150893_a(stack, plant));
		// Harvest reaches level 6 but not level 7.
		assertTrue(item.func_150897_b(level6));
		assertFalse(item.func_150897_b(level7));
		// A mob hit costs 1 damage and the block hook adds 1 more, so each use costs one point.
		player.attackWithHeldItem(mob());
		assertEquals(1, stack.func_77952_i());
		assertTrue(item.func_179218_a(stack, world, level6, BlockPos.field_177992_a, player));
		assertEquals(2, stack.func_77952_i());
	}

	@Test
	void pickaxeCrushersMineByTheirTier() {
		ItemStack pale = new ItemStack(PaleCrusherItem.block);
		// The pale crusher digs at 20 on its level-5 block and only 1 on the plant, and it
		// harvests level 5 but not level 6.
		assertEquals(20f, pale.func_77973_b().func_150893_a(pale, level5));
		assertEquals(1f, pale.func_77973_b().func_150893_a(pale, plant));
		assertTrue(pale.func_77973_b().func_150897_b(level5));
		assertFalse(pale.func_77973_b().func_150897_b(level6));
		// Guingnite reaches level 7, while Pearlite falls short even of level 5.
		assertTrue(GuingniteCrusherItem.block.func_150897_b(level7));
		assertFalse(PearliteCrusherItem.block.func_150897_b(level5));
	}

	private LivingEntity mob() {
		LivingEntity mob = (LivingEntity) ArcaneGolemEntity.entity.create(world);
		mob.func_70012_b(1, 64, 1, 0, 0);
		world.func_217376_c(mob);
		return mob;
	}
}
