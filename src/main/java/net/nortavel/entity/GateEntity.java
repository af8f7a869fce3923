/*
 * Defines a flying ranged monster entity type registered as "gate", together with its client
 * renderer, box model and default attributes. The constructor puts a model handler on the mod
 * event bus, initElements builds the EntityType into the static field entity, and init queues
 * setupAttributes for later. The renderer registration, setupAttributes and the packet constructor
 * all read that static field, which stays null until initElements has run. Each tick, CustomEntity
 * sends its position and world to GateOnEntityTickUpdateProcedure. Its look and targeting goals
 * only run while PlayerFriendlyCondditionProcedure returns true for the entity.
 */
package net.nortavel.entity;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.SaberProjectileItem;
import net.nortavel.procedures.GateOnEntityTickUpdateProcedure;
import net.nortavel.procedures.PlayerFriendlyCondditionProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class GateEntity extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Shared by the whole file; it holds null until initElements assigns the built type.
	 */
	public static EntityType entity = null;

	public GateEntity(WayThroughDimensionsModElements instance) {
		super(instance, 84);
		// Registering an instance lets its @SubscribeEvent method receive ModelRegistryEvent from
		// the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The custom client factory resolves to the (SpawnEntity, World) constructor. The server
		// factory resolves to the (EntityType, World) one. Tracking range is 64 and the update
		// interval is 3.
		entity = (EntityType) EntityType.Builder.func_220322_a(GateEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GateEntity.CustomEntity::new).func_220320_c().func_220321_a(0.1f, 0.1f)
				.func_206830_a("gate").setRegistryName("gate");
		// A supplier is stored instead of the value, so readers get whatever the field holds when
		// they call it.
		elements.entities.add(() -> entity);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call builds a MobRenderer around a fresh ModelGate1, with 0f as the third
			// argument; the texture override returns the same resource for any entity.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGate1(), 0f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("nortavel:textures/gate1.png");
					}
				};
			});
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued through DeferredWorkQueue rather than run inside the setup
		// event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private void setupAttributes() {
		// Each func_233815_a_ call returns the builder, which is reassigned before the next call.
		// The five values are 0.3, 10, 0, 3 and 0.3, and func_233813_a_ builds the final map that
		// is stored under entity.
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
		attributes = attributes.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
	}

	/**
	 * One root part holds all six boxes; both texture fields are set to 64.
	 */
	public static class ModelGate1 extends EntityModel<Entity> {
		private final ModelRenderer bb_main;

		public ModelGate1() {
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new ModelRenderer(this);
			// Box offsets below are relative to this point, for example the first box spans y from
			// -12 to 0 from here.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Every call passes mirror false explicitly, so it goes to the eleven-argument
			// overload.
			addBoxHelper(bb_main, 28, 0, -1.0F, -12.0F, 0.0F, 1, 12, 1, 0, false);
			addBoxHelper(bb_main, 28, 0, -2.0F, -12.0F, 0.0F, 1, 8, 1, 0, false);
			addBoxHelper(bb_main, 28, 0, 0.0F, -12.0F, 0.0F, 1, 8, 1, 0, false);
			addBoxHelper(bb_main, 0, 28, -2.0F, -13.0F, -1.0F, 3, 1, 3, 0, false);
			addBoxHelper(bb_main, 0, 0, -1.0F, -16.0F, 0.0F, 1, 3, 1, 0, false);
			// A flat 16 by 16 panel with depth 0, spanning x from -8 to 8.
			addBoxHelper(bb_main, 0, 0, -8.0F, -16.0F, 0.0F, 16, 16, 0, 0, false);
		}

		/**
		 * The empty body means the pose never changes between frames.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws the whole model through its root part with the light, overlay and colour it
			// was given.
			bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory; the entity is built from the static type field.
			this(GateEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// These replace the movement controller and navigator set by the superclass
			// constructor.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what lets the client build the entity through the
			// packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Superclass goals are added first; the goals below go into the same selectors.
			super.func_184651_r();
			// Priority 1 look goal aimed at TrueCultistEntity.CustomEntity within 128. Both the
			// start and continue checks AND the superclass result with the procedure, so the goal
			// stops as soon as the procedure returns false.
			this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, TrueCultistEntity.CustomEntity.class, (float) (128)) {
				@Override
				public boolean func_75250_a() {
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && PlayerFriendlyCondditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && PlayerFriendlyCondditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Priority 2 target goal for any LivingEntity, gated by the same procedure in both
			// checks.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, LivingEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && PlayerFriendlyCondditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && PlayerFriendlyCondditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Shares priority 1 with the look goal and is not gated by the procedure. The continue
			// check reuses the start check, so the goal re-evaluates its start condition every
			// tick.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_225503_b_(float dx, float dy) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource damagesource, float amount) {
			// The first three checks test func_76364_f() by type. The last four compare by
			// identity, so only those exact DamageSource constants are rejected with false.
			if (damagesource.func_76364_f() instanceof ArrowEntity)
				return false;
			if (damagesource.func_76364_f() instanceof PlayerEntity)
				return false;
			if (damagesource.func_76364_f() instanceof PotionEntity)
				return false;
			if (damagesource == DamageSource.field_76379_h)
				return false;
			if (damagesource == DamageSource.field_76367_g)
				return false;
			if (damagesource == DamageSource.field_76369_e)
				return false;
			if (damagesource == DamageSource.field_180137_b)
				return false;
			// Any other source reaches the superclass with the amount unchanged.
			return super.func_70097_a(damagesource, amount);
		}

		@Override
		public void func_70030_z() {
			// A new dependency map is built each tick after the superclass runs; x, y and z are
			// stored as boxed Doubles.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			GateOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// flval is ignored; every ranged attack delegates to SaberProjectileItem.shoot with
			// this entity and its target.
			SaberProjectileItem.shoot(this, target);
		}

		@Override
		public boolean func_70067_L() {
			// Returns the constant false.
			return false;
		}

		/**
		 * The empty body replaces the superclass method, so nothing runs here.
		 */
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity is always disabled, whatever value is requested
		@Override
		public void func_189654_d(boolean val) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Runs after the superclass and goes through the override above, re-asserting true
			// every call.
			this.func_189654_d(true);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag, so the flag is left as it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the call, so it affects later boxes added to
		// the same renderer through other paths.
		renderer.field_78809_i = mirror;
		// The int sizes are cast to float, and the texture offsets move to the last two arguments.
		renderer.func_217178_a("", x, y, z, (float) dx, (float) dy, (float) dz, delta, texU, texV);
	}
}
