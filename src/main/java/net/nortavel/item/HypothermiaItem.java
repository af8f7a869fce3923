/*
 * Defines a ranged item that fires a custom arrow entity, together with the registration of both.
 * initElements adds a supplier for ItemRanged and a supplier for the ArrowCustomEntity type, and
 * @ObjectHolder fills the static block and arrow fields from those registry names. On the client,
 * init binds a SpriteRenderer to arrow. In func_77615_a a server player's EnchantedIceItem ammo is
 * located, the static shoot spawns the projectile, ammo is taken and
 * HypothermiaRangedItemUsedProcedure runs. The projectile's func_184548_a, which receives a
 * LivingEntity, hands that entity to HypothermiaBulletHitsLivingEntityProcedure.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.block.EnchantedIceBlockBlock;
import net.nortavel.itemgroup.WTDAlternativeWeaponsItemGroup;
import net.nortavel.procedures.HypothermiaBulletHitsLivingEntityProcedure;
import net.nortavel.procedures.HypothermiaRangedItemUsedProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class HypothermiaItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:hypothermia")
	public static final Item block = null;
	@ObjectHolder("nortavel:entitybullethypothermia")
	public static final EntityType arrow = null;

	public HypothermiaItem(WayThroughDimensionsModElements instance) {
		super(instance, 677);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The same id string goes to both func_206830_a and setRegistryName.
		// setCustomClientFactory sends client-side creation through the (SpawnEntity, World)
		// constructor, which is why func_213297_N returns a Forge spawning packet.
		elements.entities.add(() -> (EntityType<?>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybullethypothermia").setRegistryName("entitybullethypothermia"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client-only, and it reads the static arrow field at call time, so the renderer is bound
		// to whatever entity type @ObjectHolder has injected by then.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(WTDAlternativeWeaponsItemGroup.tab).func_200918_c(3150));
			setRegistryName("hypothermia");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("§9Shooter Class"));
			list.add(new StringTextComponent("§eSniper Type"));
			list.add(new StringTextComponent("§r"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Everything below runs only for a ServerPlayerEntity on a world whose field_72995_K
			// is false; for any other LivingEntity the method returns without shooting or taking
			// ammo.
			if (entityLiving instanceof ServerPlayerEntity && !world.field_72995_K) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Ammo is matched by item, not by stack: a fresh one-count EnchantedIceItem.block
				// stack is built only to read its item, so the count and tag of the candidate
				// stack do not matter.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == new ItemStack(EnchantedIceItem.block, (int) (1)).func_77973_b());
				// == tests identity with the shared ItemStack.field_190927_a, so the scan of
				// field_70462_a runs only when the first lookup returned exactly that instance.
				// The scan keeps the first matching slot in index order.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(EnchantedIceItem.block, (int) (1)).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// A shot happens when field_75098_d is set or ammo was found. When field_75098_d
				// is set and no ammo was found, the shot still fires and ammo handling is skipped.
				// The fixed arguments are power 4 (passed on to func_70186_c as 8), damage 2 and
				// knockback 0.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					ArrowCustomEntity entityarrow = HypothermiaItem.shoot(world, entity, field_77697_d, 4f, 2, 0);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// Shots in the field_75098_d case get PickupStatus.CREATIVE_ONLY, and the else
					// branch that takes ammo is not reached.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// The path depends on whether a fresh EnchantedIceItem stack reports
						// func_77984_f. In both paths, a stack that is empty after
						// func_190918_g(1) is removed from the inventory through func_184437_d.
						if (new ItemStack(EnchantedIceItem.block, (int) (1)).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
					{
						// The procedure gets a fresh map keyed by name, and only the "entity" key
						// is supplied.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						HypothermiaRangedItemUsedProcedure.executeProcedure($_dependencies);
					}
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The custom client factory calls this constructor. It ignores the packet and takes its
		 * type from the static arrow field, so that field must already be injected when a client
		 * handles a spawn.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client rebuild this modded entity through the
			// custom client factory registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// SpriteRenderer draws this stack, so in flight the projectile shows
			// EnchantedIceBlockBlock.block, while func_184550_j below returns an EnchantedIceItem
			// stack.
			return new ItemStack(EnchantedIceBlockBlock.block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(EnchantedIceItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Runs after super.func_184548_a and writes back one less than func_85035_bI()
			// currently returns; after that, the struck entity alone is passed to the procedure.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			func_234616_v_();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HypothermiaBulletHitsLivingEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			World world = this.field_70170_p;
			func_234616_v_();
			// The check comes after super.func_70071_h_, so field_70254_i is read as super left it
			// this tick; once the flag is true, func_70106_y is called.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires along func_70040_Z, passing power * 2 and 0 to func_70186_c, then plays a sound at
	 * pitch 1 / (r * 0.5 + 1) + power / 2, with r from nextFloat in [0, 1). For the item's power
	 * of 4 that is 1 / (1 to 1.5) + 2, so the pitch is just over 2.67 and at most 3.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims at the target. d1 and d3 are the x and z offsets, and the vertical component is d0
		// minus the projectile's y, plus 0.2 times the horizontal distance. With d1 = 3 and d3 = 4
		// the distance is 5, so 1.0 is added to the height difference.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 8,
				12.0F);
		entityarrow.func_174810_b(true);
		// Damage 2 and knockback 0 are fixed here, unlike in the parameterised overload, and the
		// pitch has no power term, so it stays between about 0.67 and 1.
		entityarrow.func_70239_b((double) 2);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")), SoundCategory.PLAYERS, 1,
				1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
