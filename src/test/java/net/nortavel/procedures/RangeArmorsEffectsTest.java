/*
 * Checks that right-clicking a tagged ranged weapon while wearing a full armour set spawns that
 * set's extra projectile. shooter builds a player wearing the given pieces and holding the weapon,
 * and click right-clicks it repeatedly. shots counts every non-player entity in the world, so each
 * test either starts from a clear world or empties it before counting. The tests cover a
 * chance-based Snowfall shot, one projectile class per set, the Harmony charge counter, and the
 * Lizekh Emblem with an effect.
 */
package net.nortavel.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.nortavel.GameTest;
import net.nortavel.item.AlternativeRageOfTwinsProjectileItem;
import net.nortavel.item.ArmorOfSnowfallItem;
import net.nortavel.item.AstralArmorItem;
import net.nortavel.item.CrysalisItem;
import net.nortavel.item.DephtsAndWavesItem;
import net.nortavel.item.DuneriderArmorItem;
import net.nortavel.item.GuinpearlArmorItem;
import net.nortavel.item.HarmonyArmorItem;
import net.nortavel.item.HypothermiaItem;
import net.nortavel.item.LivingsteelIngotItem;
import net.nortavel.item.LizekhEmblemItem;
import net.nortavel.item.PalePhantasmItem;
import net.nortavel.item.RadiantArmorItem;
import net.nortavel.item.RangerArmorItem;
import net.nortavel.item.SandAssasinItem;
import net.nortavel.item.ShroomshooterItem;
import net.nortavel.item.SourceArmorItem;
import net.nortavel.item.SupremeReaperClawItem;
import net.nortavel.item.VoidshotItem;

/** Right-clicking a tagged ranged weapon in a full shooter set fires the set's extra projectile. */
public class RangeArmorsEffectsTest extends GameTest {
	/**
	 * Pieces fill head, chest, legs and feet in that order. Fewer than four leave the rest empty,
	 * and more than four would throw ArrayIndexOutOfBoundsException.
	 */
	private ServerPlayerEntity shooter(Item weapon, Item... set) {
		ServerPlayerEntity p = server.createPlayer(world, "Shooter");
		EquipmentSlotType[] slots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
		for (int i = 0; i < set.length; i++)
			p.setItemStackToSlot(slots[i], new ItemStack(set[i]));
		p.setHeldItem(Hand.MAIN_HAND, new ItemStack(weapon));
		return p;
	}

	/**
	 * Any entity that is not a player counts as a shot, so mobs or leftover projectiles would be
	 * counted too.
	 */
	private List<Entity> shots() {
		return world.getEntities().stream().filter(e -> !(e instanceof PlayerEntity)).collect(Collectors.toList());
	}

	private void click(ServerPlayerEntity p, int times) {
		for (int i = 0; i < times; i++)
			p.rightClickItem(Hand.MAIN_HAND);
	}

	@Test
	void snowfallSetFiresAnExtraHypothermiaShotOnAboutAQuarterOfClicks() {
		ServerPlayerEntity p = shooter(HypothermiaItem.block, ArmorOfSnowfallItem.helmet, ArmorOfSnowfallItem.body, ArmorOfSnowfallItem.legs, ArmorOfSnowfallItem.boots);
		// At about a quarter, 400 clicks give about 100 shots. The accepted range of 61 to 139
		// leaves room for chance.
		click(p, 400);
		List<Entity> shots = shots();
		assertTrue(shots.size() > 60 && shots.size() < 140, "shots: " + shots.size());
		for (Entity e : shots) {
			// The cast fails for any other entity type, and every extra shot must carry damage 2
			// and knockback 2.
			HypothermiaItem.ArrowCustomEntity arrow = (HypothermiaItem.ArrowCustomEntity) e;
			assertEquals(2, arrow.getDamage());
			assertEquals(2, arrow.getKnockbackStrength());
		}

		// The same set with an untagged item in hand never fires.
		ServerPlayerEntity q = shooter(LivingsteelIngotItem.block, ArmorOfSnowfallItem.helmet, ArmorOfSnowfallItem.body, ArmorOfSnowfallItem.legs,
				ArmorOfSnowfallItem.boots);
		// Everything except q is removed, including p and its shots, so any entity counted
		// afterwards came from q.
		world.getEntities().stream().filter(e -> e != q).forEach(world::removeEntity);
		click(q, 100);
		assertEquals(0, shots().size());
	}

	@Test
	void eachShooterSetFiresItsOwnProjectile() {
		// Each row holds the projectile class expected, then the four pieces of its set, all used
		// with the same weapon.
		Object[][] sets = {{PalePhantasmItem.ArrowCustomEntity.class, RadiantArmorItem.helmet, RadiantArmorItem.body, RadiantArmorItem.legs, RadiantArmorItem.boots},
				{DephtsAndWavesItem.ArrowCustomEntity.class, SourceArmorItem.helmet, SourceArmorItem.body, SourceArmorItem.legs, SourceArmorItem.boots},
				{CrysalisItem.ArrowCustomEntity.class, AstralArmorItem.helmet, AstralArmorItem.body, AstralArmorItem.legs, AstralArmorItem.boots},
				{SupremeReaperClawItem.ArrowCustomEntity.class, RangerArmorItem.helmet, RangerArmorItem.body, RangerArmorItem.legs, RangerArmorItem.boots},
				{SandAssasinItem.ArrowCustomEntity.class, DuneriderArmorItem.helmet, DuneriderArmorItem.body, DuneriderArmorItem.legs, DuneriderArmorItem.boots},
				{ShroomshooterItem.ArrowCustomEntity.class, GuinpearlArmorItem.helmet, GuinpearlArmorItem.body, GuinpearlArmorItem.legs, GuinpearlArmorItem.boots}};
		for (Object[] set : sets) {
			// The world is emptied before each set, earlier shooters included, so only this set's
			// shots are counted.
			world.getEntities().forEach(world::removeEntity);
			ServerPlayerEntity p = shooter(HypothermiaItem.block, (Item) set[1], (Item) set[2], (Item) set[3], (Item) set[4]);
			click(p, 200);
			// Each set needs at least one shot in 200 clicks, and every shot must be an instance
			// of the row's class.
			assertTrue(!shots().isEmpty() && shots().stream().allMatch(((Class<?>) set[0])::isInstance), set[0].toString());
		}
	}

	@Test
	void harmonyChargesFiveClicksThenFiresFiveVoidshotsAndCountsAgain() {
		ServerPlayerEntity p = shooter(HypothermiaItem.block, HarmonyArmorItem.helmet, HarmonyArmorItem.body, HarmonyArmorItem.legs, HarmonyArmorItem.boots);
		// Five clicks only charge Harmony to 5 and fire nothing. The next two clicks fire five
		// Voidshots and leave the count at 1, so counting starts again after the volley.
		click(p, 5);
		assertEquals(5, p.getPersistentData().func_74769_h("Harmony"));
		assertEquals(0, shots().size());
		click(p, 2);
		assertEquals(5, shots().size());
		assertEquals(1, p.getPersistentData().func_74769_h("Harmony"));
		assertTrue(shots().stream().allMatch(VoidshotItem.ArrowCustomEntity.class::isInstance));
	}

	@Test
	void sniperWithLizekhEmblemFiresRageOfTwinsOnlyWhileInvisible() {
		// The player wears no armour at all; only the weapon is held and the emblem is added
		// through field_71071_by.
		ServerPlayerEntity p = shooter(HypothermiaItem.block);
		p.field_71071_by.func_70441_a(new ItemStack(LizekhEmblemItem.block));
		click(p, 3);
		assertEquals(0, shots().size());
		// Three clicks before field_76441_p is applied fire nothing. After it is applied, each of
		// three clicks fires exactly one Rage of Twins shot.
		p.func_195064_c(new EffectInstance(Effects.field_76441_p, 200, 0));
		click(p, 3);
		assertEquals(3, shots().size());
		assertTrue(shots().stream().allMatch(AlternativeRageOfTwinsProjectileItem.ArrowCustomEntity.class::isInstance));
	}
}
