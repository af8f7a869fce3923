// Stand-in for Minecraft 1.16.5's net.minecraft.item.Item: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.extensions.IForgeItem;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider, IForgeItem {
	// BLOCK_TO_ITEM: filled by the BlockItem constructor; Block.asItem can read it.
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	// ATTACK_DAMAGE_MODIFIER / ATTACK_SPEED_MODIFIER (fixed stand-in ids)
	protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("stand-in attack damage modifier".getBytes(StandardCharsets.UTF_8));
	protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("stand-in attack speed modifier".getBytes(StandardCharsets.UTF_8));
	// random
	protected static final Random field_77697_d = new Random();
	private final ItemGroup group;
	private final int maxStackSize;
	private final int maxDamage;
	private final Rarity rarity;
	private final Food food;

	public Item(Item.Properties properties) {
		this.group = properties.group;
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.rarity = properties.rarity;
		this.food = properties.food;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	// getGroup
	public ItemGroup func_77640_w() {
		return group;
	}

	// getMaxStackSize
	public int func_77639_j() {
		return maxStackSize;
	}

	// getMaxDamage
	public int func_77612_l() {
		return maxDamage;
	}

	// getRarity
	public Rarity func_77613_e(ItemStack stack) {
		// Enchantment is ignored here; for an enchanted stack the game raises common and uncommon
		// to rare, and rare to epic.
		return rarity;
	}

	// isFood
	public boolean func_219971_r() {
		return food != null;
	}

	// getFood (null for non-food items)
	public Food func_219967_s() {
		return food;
	}

	// addInformation
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
	}

	// hitEntity
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	// onBlockDestroyed
	public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
		return false;
	}

	// onItemRightClick: food starts being eaten (if the player may eat), anything else passes.
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (func_219971_r()) {
			if (food.func_221468_d() || player.field_71075_bZ.field_75098_d || player.func_71024_bL().getFoodLevel() < 20) {
				player.func_184598_c(hand);
				return new ActionResult<>(ActionResultType.CONSUME, stack);
			}
			return new ActionResult<>(ActionResultType.FAIL, stack);
		}
		return new ActionResult<>(ActionResultType.PASS, stack);
	}

	// onItemUse
	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	// inventoryTick
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	// hasEffect
	public boolean func_77636_d(ItemStack stack) {
		// Always false here; the game's default glints when the stack is enchanted.
		return false;
	}

	// getUseAction
	public UseAction func_77661_b(ItemStack stack) {
		return func_219971_r() ? UseAction.EAT : UseAction.NONE;
	}

	// getUseDuration
	public int func_77626_a(ItemStack stack) {
		return func_219971_r() ? 32 : 0;
	}

	// onPlayerStoppedUsing
	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
	}

	// onItemUseFinish: food feeds a player and is used up (one item, none for creative players).
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
		if (func_219971_r()) {
			boolean creative = false;
			if (entity instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) entity;
				// No eating sound, statistic or food effects here, unlike the game's onFoodEaten.
				player.func_71024_bL().func_221410_a(this, stack);
				creative = player.field_71075_bZ.field_75098_d;
			}
			if (!creative)
				stack.func_190918_g(1);
		}
		return stack;
	}

	// getAttributeModifiers
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return ImmutableMultimap.of();
	}

	// canHarvestBlock
	public boolean func_150897_b(BlockState state) {
		return false;
	}

	// getDestroySpeed
	public float func_150893_a(ItemStack stack, BlockState state) {
		return 1.0F;
	}

	// getItemEnchantability
	public int func_77619_b() {
		return 0;
	}

	// Forge (IForgeItem)
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		return null;
	}

	// Forge (IForgeItem)
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return false;
	}

	@Override
	public String toString() {
		// Gives the full registry name, or null before registration; the game's gives only the
		// path.
		return String.valueOf(getRegistryName());
	}

	public static class Properties {
		private int maxStackSize = 64;
		private int maxDamage;
		private ItemGroup group;
		private Rarity rarity = Rarity.COMMON;
		private Food food;

		// group
		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		// maxStackSize
		public Properties func_200917_a(int size) {
			this.maxStackSize = size;
			return this;
		}

		// defaultMaxDamage: only when none is set yet
		public Properties func_200915_b(int damage) {
			return maxDamage == 0 ? func_200918_c(damage) : this;
		}

		// maxDamage (a damageable item does not stack)
		public Properties func_200918_c(int damage) {
			this.maxDamage = damage;
			this.maxStackSize = 1;
			return this;
		}

		// rarity
		public Properties func_208103_a(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		// food
		public Properties func_221540_a(Food food) {
			this.food = food;
			return this;
		}

		// Forge: tool types are not kept in the stand-in
		public Properties addToolType(ToolType type, int level) {
			return this;
		}
	}
}
