// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.PlayerEntity: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Direction;
import net.minecraft.util.FoodStats;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by;
	public final PlayerContainer field_71069_bz;
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final FoodStats foodStats = new FoodStats();
	private final String name;

	protected PlayerEntity(World world, String name) {
		super(EntityType.PLAYER, world);
		this.name = name;
		this.field_71071_by = new PlayerInventory(this);
		this.field_71069_bz = new PlayerContainer(field_71071_by, world == null || !world.field_72995_K, this);
		this.eyeHeight = 1.62f;
		setBaseAttributeValue(Attributes.field_233823_f_, 1);
		setBaseAttributeValue(Attributes.field_233821_d_, 0.1);
	}

	public String getPlayerName() {
		return name;
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	// canPlayerEdit: only a player allowed to change blocks.
	public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) {
		// Position, facing and stack are ignored here, unlike Minecraft, where a player who may
		// not edit can still use a block that the stack's adventure-mode tags allow.
		return field_71075_bZ.allowEdit;
	}

	// Equipment lives in the inventory: main hand = selected hotbar slot, off hand, armour by slot index.
	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (field_71071_by == null)
			return ItemStack.field_190927_a;
		switch (slot) {
		case MAINHAND:
			return field_71071_by.getCurrentItem();
		case OFFHAND:
			return field_71071_by.offHandInventory.get(0);
		default:
			return field_71071_by.armorInventory.get(slot.func_188454_b());
		}
	}

	@Override
	public void setItemStackToSlot(EquipmentSlotType slot, ItemStack stack) {
		switch (slot) {
		case MAINHAND:
			field_71071_by.field_70462_a.set(field_71071_by.currentItem, stack);
			break;
		case OFFHAND:
			field_71071_by.offHandInventory.set(0, stack);
			break;
		default:
			field_71071_by.armorInventory.set(slot.func_188454_b(), stack);
		}
	}

	@Override
	public int func_82147_ab() {
		return 10;
	}

	// Posts the START player tick, ticks the living entity, the inventory stacks and the cooldowns, then posts END.
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		tickInventory(field_71071_by.field_70462_a, true);
		// Armour and off-hand stacks are never marked selected in this stub, unlike Minecraft,
		// which marks any list's slot whose index equals the hotbar selection; Forge's armour tick
		// hook is not called either.
		tickInventory(field_71071_by.armorInventory, false);
		tickInventory(field_71071_by.offHandInventory, false);
		cooldownTracker.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	private void tickInventory(NonNullList<ItemStack> list, boolean main) {
		for (int i = 0; i < list.size(); i++) {
			ItemStack stack = list.get(i);
			if (!stack.func_190926_b())
				stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, main && i == field_71071_by.currentItem);
		}
	}
}
