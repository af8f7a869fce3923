/*
 * Checks weapons whose swing or right-click does more than a hit: firing shots, spending GE,
 * blinding nearby mobs and pulling one in. Weapons are looked up by name through
 * WeaponStatsTest.item. The player stands at (0, 64, 0) before each test and mobs are placed along
 * x at that height, so a mob's x is its distance from the player.
 */
package net.nortavel.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.nortavel.GameTest;
import net.nortavel.block.FrausshroomBlock;
import net.nortavel.entity.ArcaneGolemEntity;

class WeaponAbilityTest extends GameTest {
	@BeforeEach
	void stand() {
		player.func_70012_b(0, 64, 0, 0, 0);
	}

	@Test
	void swingsShootTheirProjectiles() {
		hold("emiya");
		player.swingHeldItem(Hand.MAIN_HAND);
		List<AbstractArrowEntity> shots = shots(SwordProjectileItem.ArrowCustomEntity.class);
		assertEquals(1, shots.size());
		// The Emiya shot carries damage 5 and is owned by the player.
		assertEquals(5, shots.get(0).getDamage());
		assertSame(player, shots.get(0).func_234616_v_());
		// The Gunsword shoots only while a Frausshroom is carried, and each shot uses one up.
		hold("gunsword");
		player.swingHeldItem(Hand.MAIN_HAND);
		assertEquals(0, shots(ShroomshooterItem.ArrowCustomEntity.class).size());
		ItemStack shrooms = new ItemStack(FrausshroomBlock.block, 2);
		player.field_71071_by.field_70462_a.set(5, shrooms);
		player.swingHeldItem(Hand.MAIN_HAND);
		assertEquals(1, shots(ShroomshooterItem.ArrowCustomEntity.class).size());
		assertEquals(1, shrooms.func_190916_E());
	}

	@Test
	void astronomiaSwingSpends20Ge() {
		hold("astronomia");
		player.getPersistentData().func_74780_a("GE", 25);
		player.swingHeldItem(Hand.MAIN_HAND);
		// One swing leaves 25 − 20 = 5 GE.
		assertEquals(5, player.getPersistentData().func_74769_h("GE"));
		List<AbstractArrowEntity> shots = shots(DancersProjectileItem.ArrowCustomEntity.class);
		assertEquals(1, shots.size());
		assertEquals(998001, shots.get(0).getDamage());
		// 5 GE is below the cost, so the second swing spends nothing and fires nothing: GE stays 5
		// and the shot count stays 1.
		player.swingHeldItem(Hand.MAIN_HAND);
		assertEquals(5, player.getPersistentData().func_74769_h("GE"));
		assertEquals(1, shots(DancersProjectileItem.ArrowCustomEntity.class).size());
	}

	@Test
	void nebulaBlindsNearbyMobsThenCoolsDown() {
		hold("nebula");
		LivingEntity near = mob(4), far = mob(10);
		player.rightClickItem(Hand.MAIN_HAND);
		// The golem 4 away gets 60 ticks of field_76440_q; the golem 10 away and the wielder get
		// none.
		assertEquals(60, near.getActivePotionEffect(Effects.field_76440_q).getDuration());
		assertFalse(far.isPotionActive(Effects.field_76440_q));
		assertFalse(player.isPotionActive(Effects.field_76440_q));
		// A fresh mob 3 away tests the cooldown: after 99 player updates a use does nothing, and
		// after the 100th it works again.
		LivingEntity next = mob(3);
		for (int i = 0; i < 99; i++)
			player.func_70071_h_();
		player.rightClickItem(Hand.MAIN_HAND);
		assertFalse(next.isPotionActive(Effects.field_76440_q));
		player.func_70071_h_();
		player.rightClickItem(Hand.MAIN_HAND);
		assertTrue(next.isPotionActive(Effects.field_76440_q));
	}

	@Test
	void starlightPullsTheClosestEnemyFor10Ge() {
		hold("starlight");
		LivingEntity far = mob(12), near = mob(6);
		// 9 GE is one short of the 10 the pull costs, so the near golem stays at 6.
		player.getPersistentData().func_74780_a("GE", 9);
		player.rightClickItem(Hand.MAIN_HAND);
		assertEquals(6, near.func_226277_ct_());
		player.getPersistentData().func_74780_a("GE", 10);
		player.rightClickItem(Hand.MAIN_HAND);
		// At 10 GE only the closer golem (6, not 12) is drawn to 0 by func_226277_ct_, and all 10
		// GE are spent.
		assertEquals(0, near.func_226277_ct_());
		assertEquals(12, far.func_226277_ct_());
		assertEquals(0, player.getPersistentData().func_74769_h("GE"));
	}

	private void hold(String weapon) {
		player.setHeldItem(Hand.MAIN_HAND, new ItemStack(WeaponStatsTest.item(weapon)));
	}

	private LivingEntity mob(double x) {
		LivingEntity mob = (LivingEntity) ArcaneGolemEntity.entity.create(world);
		mob.func_70012_b(x, 64, 0, 0, 0);
		world.func_217376_c(mob);
		return mob;
	}

	private List<AbstractArrowEntity> shots(Class<? extends AbstractArrowEntity> type) {
		// Counts every matching entity still in the world, so counts accumulate across swings
		// within a test.
		return world.getEntities().stream().filter(type::isInstance).map(AbstractArrowEntity.class::cast).collect(Collectors.toList());
	}
}
