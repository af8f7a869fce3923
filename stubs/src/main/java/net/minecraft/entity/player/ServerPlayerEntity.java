// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.ServerPlayerEntity: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public ServerPlayNetHandler field_71135_a;
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = server;
		// The connection is made right away here; in the game it is set later, when the player
		// list sets up the connection for a logging-in client.
		this.field_71135_a = new ServerPlayNetHandler(this);
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	// Host action: right click with the item in the hand. Posts RightClickItem; unless cancelled or the item cools down, the item's
	// onItemRightClick runs and its result stack goes into the hand.
	public ActionResult<ItemStack> rightClickItem(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b())
			return new ActionResult<>(ActionResultType.PASS, stack);
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, hand)))
			return new ActionResult<>(ActionResultType.PASS, stack);
		if (func_184811_cZ().hasCooldown(stack.func_77973_b()))
			return new ActionResult<>(ActionResultType.PASS, stack);
		ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(field_70170_p, this, hand);
		setHeldItem(hand, result.func_188398_b());
		return result;
	}

	// Host action: use the item in the hand on a block face.
	public ActionResultType useItemOn(Hand hand, BlockPos pos, Direction face) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || func_184811_cZ().hasCooldown(stack.func_77973_b()))
			return ActionResultType.PASS;
		return stack.func_77973_b().func_195939_a(new ItemUseContext(this, hand, pos, face));
	}

	// Host action: hit the target with the main-hand item, for the attack damage attribute (which holds the item's modifiers).
	public void attackWithHeldItem(Entity target) {
		ItemStack stack = func_184614_ca();
		// Damage is the bare attribute value here, with no attack-cooldown scaling, critical hit,
		// enchantment bonus, sweep or knockback, all of which the game's player attack adds.
		float damage = (float) getAttributeValue(Attributes.field_233823_f_);
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && target instanceof LivingEntity && !stack.func_190926_b())
			stack.func_77973_b().func_77644_a(stack, (LivingEntity) target, this);
	}

	// Host action: swing the item in the hand.
	public void swingHeldItem(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b())
			stack.func_77973_b().onEntitySwing(stack, this);
	}

	// Host action: right click, then keep using the item for the given ticks: a use that lasts its full duration finishes
	// (the result replaces the hand stack), a shorter one is released early.
	public void useItemFor(Hand hand, int ticks) {
		ActionResult<ItemStack> result = rightClickItem(hand);
		if (result.func_188397_a() == ActionResultType.FAIL || result.func_188397_a() == ActionResultType.PASS)
			return;
		ItemStack stack = func_184586_b(hand);
		int duration = stack.func_77973_b().func_77626_a(stack);
		if (duration <= 0)
			return;
		if (duration <= ticks)
			setHeldItem(hand, stack.func_77973_b().func_77654_b(stack, field_70170_p, this));
		else
			stack.func_77973_b().func_77615_a(stack, field_70170_p, this, duration - ticks);
	}

	// Host action: respawn. A new player takes this one's place in the world and Forge's PlayerEvent.Clone is posted.
	public ServerPlayerEntity respawn() {
		ServerWorld world = (ServerWorld) field_70170_p;
		// The new player takes nothing from the old one in this stub, unlike the game, which
		// copies data across with copyFrom before the Clone event.
		ServerPlayerEntity player = new ServerPlayerEntity(field_71133_b, world, getPlayerName());
		world.removeEntity(this);
		world.func_217376_c(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, this));
		return player;
	}
}
