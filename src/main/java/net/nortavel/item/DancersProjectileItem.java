/*
 * Registers a ranged item and its projectile entity type, plus a client renderer that draws the
 * projectile as a posed box model. ItemRanged is held like a bow. When it is released on the
 * server, it calls the first shoot overload, which spawns ArrowCustomEntity along the shooter's
 * look direction with fixed damage and knockback and plays a sound. When the projectile hits a
 * living entity, it lowers a counter on that entity and passes the entity to
 * DancersProjectileBulletHitsLivingEntityProcedure in a dependency map. The static @ObjectHolder
 * fields connect registration to the spawning and rendering code, so that code must run only after
 * registration has filled them.
 */
package net.nortavel.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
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
import net.nortavel.procedures.DancersProjectileBulletHitsLivingEntityProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class DancersProjectileItem extends WayThroughDimensionsModElements.ModElement {
  /**
   * Forge fills both holders after registration. Until then they read null, so nothing may use
   * them while classes load. Each string must equal "nortavel:" plus the registry
   * name set in initElements or ItemRanged.
   */
  @ObjectHolder("nortavel:dancers_projectile")
  public static final Item block = null;
  @ObjectHolder("nortavel:entitybulletdancers_projectile")
  public static final EntityType arrow = null;

  public DancersProjectileItem(WayThroughDimensionsModElements instance) {
    // The value 1743 goes unchanged to the ModElement base constructor together with the shared
    // instance; how it is used is decided there.
    super(instance, 1743);
  }

  @Override
  public void initElements() {
    // Only suppliers are queued here, so neither the item nor the entity type is built until the
    // element loader calls them.
    this.elements.items.add(() -> {
      return new DancersProjectileItem.ItemRanged();
    });
    // Tracking range 64 and update interval 1 make the entity's state go out to clients every tick
    // within that range. The custom client factory sends the Forge spawn packet to the packet
    // constructor, which reads the arrow holder. func_206830_a receives the same id string as
    // setRegistryName.
    this.elements.entities.add(() -> {
      return (EntityType) EntityType.Builder.<DancersProjectileItem.ArrowCustomEntity>func_220322_a(
          DancersProjectileItem.ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
              .setTrackingRange(64).setUpdateInterval(1)
              .setCustomClientFactory(DancersProjectileItem.ArrowCustomEntity::new)

              .func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletdancers_projectile")
              .setRegistryName("entitybulletdancers_projectile");
    });
  }

  @Override
  @OnlyIn(Dist.CLIENT)
  public void init(FMLCommonSetupEvent event) {
    // This runs on the client only. The renderer is keyed by the value in the arrow holder, so
    // that holder must already be filled at common setup. Each call of the factory builds a new
    // CustomRender bound to the manager it is given.
    RenderingRegistry.registerEntityRenderingHandler(arrow,
        renderManager -> new DancersProjectileItem.CustomRender(renderManager));
  }
  public static class ItemRanged extends Item {
    public ItemRanged() {
      super(new Item.Properties().func_200916_a(null).func_200917_a(1));
      setRegistryName("dancers_projectile");

    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
      // This calls func_184598_c for the hand and reports SUCCESS with the stack in that same
      // hand. No ammo, cooldown or side check happens before this point.
      entity.func_184598_c(hand);
      return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
    }

    public UseAction func_77661_b(ItemStack itemstack) {
      // Every stack returns UseAction.BOW, whatever its contents.
      return UseAction.BOW;
    }

    public int func_77626_a(ItemStack itemstack) {
      // Every stack returns 72000. The release method below receives the remaining count as
      // timeLeft but never reads it, so how long the item was held has no effect on power, damage
      // or knockback.
      return 72000;
    }

    public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
      // Nothing happens unless the user is a ServerPlayerEntity and field_72995_K is false, so
      // client-side calls and non-player users do not fire.
      if (entityLiving instanceof ServerPlayerEntity && !world.field_72995_K) {
        ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        {
          // The shot uses power 0.2, damage 25 and knockback 5, with the inherited field_77697_d
          // as the Random for the sound pitch. Inside shoot the power is doubled, so the speed
          // passed on is 0.4.
          ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 0.2f, 25D, 5);
          // The cost of 1 is applied only after shoot has already added the projectile to the
          // world, so the shot happens whatever this call does to the stack. The callback gets the
          // player and passes the hand from func_184600_cs to func_213334_d.
          itemstack.func_222118_a(1, entity, player -> player.func_213334_d(entity.func_184600_cs()));
          // The pickup status is set after the entity is in the world. It still takes effect
          // because the same object is changed before its next tick.
          entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
        }
      }
    }
  }

  /**
   * The _interface argument strips IRendersAsItem from the class outside the client, while the
   * class itself stays on both sides.
   */
  @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
  public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
    /**
     * This is the client factory path. The packet argument is ignored and the type comes from the
     * arrow holder, so it works only once registration has filled that holder.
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

    /**
     * Both shoot overloads use this constructor. Passing the shooter lets the base arrow class
     * take its starting position and owner from that entity.
     */
    public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
      super(type, entity, world);
    }

    public IPacket<?> func_213297_N() {
      // Forge's spawn packet is returned instead of the vanilla one, which is what makes clients
      // build this entity through the custom client factory set in initElements.
      return NetworkHooks.getEntitySpawningPacket(this);
    }

    @OnlyIn(Dist.CLIENT)
    public ItemStack func_184543_l() {
      return null;
    }

    protected ItemStack func_184550_j() {
      return null;
    }

    @Override
    protected void func_184548_a(LivingEntity entity) {
      // The base hit handling runs first. After it, the value read with func_85035_bI is lowered
      // by one and written back with func_85034_r on the struck entity.
      super.func_184548_a(entity);
      if (true) {
        entity.func_85034_r(entity.func_85035_bI() - 1);
      }
      this.func_234616_v_();

      double i = this.func_226277_ct_();
      double j = this.func_226278_cu_();
      double k = this.func_226281_cx_();
      World world = this.field_70170_p;

      // The map carries only the struck entity, under the key "entity"; the shooter, the world and
      // the position are not put into it.
      Map<String, Object> $_dependencies = new HashMap<>();
      $_dependencies.put("entity", entity);
      DancersProjectileBulletHitsLivingEntityProcedure.executeProcedure($_dependencies);

    }

    @Override
    public void func_70071_h_() {
      // The base tick runs first. Then, on any tick where field_70254_i is true, func_70106_y is
      // called at once in that same tick.
      super.func_70071_h_();
      double x = this.func_226277_ct_();
      double y = this.func_226278_cu_();
      double z = this.func_226281_cx_();
      Entity entity = this.func_234616_v_();
      World world = this.field_70170_p;
      
      if (this.field_70254_i) {
        this.func_70106_y();
      }
    }
  }

  /**
   * Renders the projectile with the box model rather than an item sprite, using one fixed texture
   * for every instance.
   */
  public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
    private static final ResourceLocation texture = new ResourceLocation(
        "nortavel:textures/ultimate.png");

    public CustomRender(EntityRendererManager renderManager) {
      super(renderManager);
    }

    @Override
    public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
        IRenderTypeBuffer bufferIn, int packedLightIn) {
      // The buffer comes from RenderType.func_228638_b_ with the texture returned by
      // func_110775_a, so changing the texture field changes what the model is drawn with.
      IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
      // The push here and the pop after drawing keep both rotations local to the model, so the
      // matrix stack is back to its entry state when the base renderer runs.
      matrixStackIn.func_227860_a_();
      // Each angle comes from func_219799_g over partialTicks and a pair of the entity's angle
      // fields, shifted by -90 for the first axis and +90 for the second. For example, a value of
      // 90 gives 0 for the first rotation and 180 for the second.
      matrixStackIn.func_227863_a_(Vector3f.field_229181_d_
          .func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
      matrixStackIn.func_227863_a_(Vector3f.field_229183_f_
          .func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
      // A new ModelDancers1, with every part and box, is built on each render call; nothing is
      // kept between frames.
      EntityModel model = new ModelDancers1();
      model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 0.0625F);
      matrixStackIn.func_227865_b_();
      // The base renderer is called only after the pop, so it works with the unrotated stack.
      super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(ArrowCustomEntity entity) {
      return texture;
    }
  }

  /**
   * The model is a tree: All holds Chest and two sides, each side holds three figures, and each
   * figure holds five parts. Nearly every part gets a box and an inflated 0.25 copy at the same
   * place and size, taken from a second texture region so it wraps the first. Only All is drawn
   * directly.
   */
  public static class ModelDancers1 extends EntityModel<Entity> {
    private final ModelRenderer All;
    private final ModelRenderer Chest;
    private final ModelRenderer RightSide;
    private final ModelRenderer Man1;
    private final ModelRenderer bone;
    private final ModelRenderer bone2;
    private final ModelRenderer bone3;
    private final ModelRenderer bone4;
    private final ModelRenderer bone5;
    private final ModelRenderer Man2;
    private final ModelRenderer bone7;
    private final ModelRenderer bone8;
    private final ModelRenderer bone9;
    private final ModelRenderer bone10;
    private final ModelRenderer bone11;
    private final ModelRenderer Man3;
    private final ModelRenderer bone12;
    private final ModelRenderer bone13;
    private final ModelRenderer bone14;
    private final ModelRenderer bone15;
    private final ModelRenderer bone16;
    private final ModelRenderer LeftSide;
    private final ModelRenderer Man4;
    private final ModelRenderer bone17;
    private final ModelRenderer bone18;
    private final ModelRenderer bone19;
    private final ModelRenderer bone20;
    private final ModelRenderer bone21;
    private final ModelRenderer Man5;
    private final ModelRenderer bone22;
    private final ModelRenderer bone23;
    private final ModelRenderer bone24;
    private final ModelRenderer bone25;
    private final ModelRenderer bone26;
    private final ModelRenderer Man6;
    private final ModelRenderer bone27;
    private final ModelRenderer bone28;
    private final ModelRenderer bone29;
    private final ModelRenderer bone30;
    private final ModelRenderer bone31;

    public ModelDancers1() {
      // Both texture sizes must be set to 128 before the first new ModelRenderer(this), because
      // each part copies the model's texture size when it is built.
      field_78090_t = 128;
      field_78089_u = 128;

      All = new ModelRenderer(this);
      // All's pivot and its three angles set the orientation of the whole model. Every other part
      // hangs below All, so changing these moves every figure together.
      All.func_78793_a(0.0F, -1.0F, 15.0F);
      setRotationAngle(All, -1.5708F, 3.1416F, -3.1416F);

      Chest = new ModelRenderer(this);
      Chest.func_78793_a(0.0F, 0.0F, 0.0F);
      // Chest is turned about its vertical axis relative to All. Its two large boxes stack with no
      // gap: the first spans y -46 to -41 (height 5) and the second -41 to -31 (height 10).
      setRotationAngle(Chest, 0.0F, -1.5708F, 0.0F);
      All.func_78792_a(Chest);
      addBoxHelper(Chest, 40, 85, 10.0F, -43.0F, -7.0F, 2, 4, 1, 0.0F, false);
      addBoxHelper(Chest, 40, 85, -4.0F, -46.0F, -6.0F, 30, 5, 14, 0.0F, false);
      addBoxHelper(Chest, 40, 104, -4.0F, -41.0F, -6.0F, 30, 10, 14, 0.0F, false);

      RightSide = new ModelRenderer(this);
      // RightSide sits at All's origin, while LeftSide below is offset by 35 on x, so the two rows
      // of figures are 35 units apart.
      RightSide.func_78793_a(0.0F, 0.0F, 0.0F);
      All.func_78792_a(RightSide);

      Man1 = new ModelRenderer(this);
      // Man1, Man2 and Man3 differ only in pivot z (0, 12 and 22). Their bone groups repeat the
      // same boxes, so a change to one figure must be copied to the other two to keep them alike.
      Man1.func_78793_a(0.0F, 0.0F, 0.0F);
      RightSide.func_78792_a(Man1);

      bone = new ModelRenderer(this);
      bone.func_78793_a(0.0F, 0.0F, 0.0F);
      Man1.func_78792_a(bone);
      // These are two 4 by 12 by 4 columns side by side at x -18 and -22, each with its 0.25
      // overlay. Only the pair at -22 has mirror set.
      addBoxHelper(bone, 0, 16, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, false);
      addBoxHelper(bone, 0, 48, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, false);
      addBoxHelper(bone, 0, 16, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone, 0, 48, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true);

      bone2 = new ModelRenderer(this);
      bone2.func_78793_a(0.0F, 0.0F, 0.0F);
      Man1.func_78792_a(bone2);
      addBoxHelper(bone2, 16, 16, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false);
      addBoxHelper(bone2, 16, 32, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.25F, false);

      bone3 = new ModelRenderer(this);
      bone3.func_78793_a(0.0F, 0.0F, 0.0F);
      Man1.func_78792_a(bone3);
      addBoxHelper(bone3, 0, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.0F, false);
      addBoxHelper(bone3, 32, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.25F, false);

      bone4 = new ModelRenderer(this);
      bone4.func_78793_a(0.0F, 0.0F, 0.0F);
      Man1.func_78792_a(bone4);
      addBoxHelper(bone4, 40, 16, -26.0F, -24.0F, -2.0F, 4, 12, 4, 0.0F, false);
      addBoxHelper(bone4, 40, 32, -26.0F, -24.0F, -2.0F, 4, 12, 4, 0.25F, false);

      bone5 = new ModelRenderer(this);
      bone5.func_78793_a(0.0F, 0.0F, 0.0F);
      // bone5 is rotated about z, and its boxes are placed in that rotated frame. That is why
      // their offset 22.4115, 6 differs from the -26, -24 of the unrotated bone4 pair.
      setRotationAngle(bone5, 0.0F, 0.0F, -2.3562F);
      Man1.func_78792_a(bone5);
      addBoxHelper(bone5, 40, 16, 22.4115F, 6.0F, -2.0F, 4, 12, 4, 0.0F, false);
      addBoxHelper(bone5, 40, 32, 22.4115F, 6.0F, -2.0F, 4, 12, 4, 0.25F, true);

      Man2 = new ModelRenderer(this);
      Man2.func_78793_a(0.0F, 0.0F, 12.0F);
      RightSide.func_78792_a(Man2);

      bone7 = new ModelRenderer(this);
      bone7.func_78793_a(0.0F, 0.0F, 0.0F);
      Man2.func_78792_a(bone7);
      addBoxHelper(bone7, 0, 16, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, false);
      addBoxHelper(bone7, 0, 48, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, false);
      addBoxHelper(bone7, 0, 16, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone7, 0, 48, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true);

      bone8 = new ModelRenderer(this);
      bone8.func_78793_a(0.0F, 0.0F, 0.0F);
      Man2.func_78792_a(bone8);
      addBoxHelper(bone8, 16, 16, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false);
      addBoxHelper(bone8, 16, 32, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.25F, false);

      bone9 = new ModelRenderer(this);
      bone9.func_78793_a(0.0F, 0.0F, 0.0F);
      Man2.func_78792_a(bone9);
      addBoxHelper(bone9, 0, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.0F, false);
      addBoxHelper(bone9, 32, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.25F, false);

      bone10 = new ModelRenderer(this);
      bone10.func_78793_a(0.0F, 0.0F, 0.0F);
      Man2.func_78792_a(bone10);
      addBoxHelper(bone10, 40, 16, -26.0F, -24.0F, -2.0F, 4, 12, 4, 0.0F, false);
      addBoxHelper(bone10, 40, 32, -26.0F, -24.0F, -2.0F, 4, 12, 4, 0.25F, false);

      bone11 = new ModelRenderer(this);
      bone11.func_78793_a(0.0F, 0.0F, 0.0F);
      setRotationAngle(bone11, 0.0F, 0.0F, -2.3562F);
      Man2.func_78792_a(bone11);
      addBoxHelper(bone11, 40, 16, 22.4115F, 6.0F, -2.0F, 4, 12, 4, 0.0F, false);
      addBoxHelper(bone11, 40, 32, 22.4115F, 6.0F, -2.0F, 4, 12, 4, 0.25F, true);

      Man3 = new ModelRenderer(this);
      Man3.func_78793_a(0.0F, 0.0F, 22.0F);
      RightSide.func_78792_a(Man3);

      bone12 = new ModelRenderer(this);
      bone12.func_78793_a(0.0F, 0.0F, 0.0F);
      Man3.func_78792_a(bone12);
      addBoxHelper(bone12, 0, 16, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, false);
      addBoxHelper(bone12, 0, 48, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, false);
      addBoxHelper(bone12, 0, 16, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone12, 0, 48, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true);

      bone13 = new ModelRenderer(this);
      bone13.func_78793_a(0.0F, 0.0F, 0.0F);
      Man3.func_78792_a(bone13);
      addBoxHelper(bone13, 16, 16, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false);
      addBoxHelper(bone13, 16, 32, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.25F, false);

      bone14 = new ModelRenderer(this);
      bone14.func_78793_a(0.0F, 0.0F, 0.0F);
      Man3.func_78792_a(bone14);
      addBoxHelper(bone14, 0, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.0F, false);
      addBoxHelper(bone14, 32, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.25F, false);

      bone15 = new ModelRenderer(this);
      bone15.func_78793_a(0.0F, 0.0F, 0.0F);
      Man3.func_78792_a(bone15);
      addBoxHelper(bone15, 40, 16, -26.0F, -24.0F, -2.0F, 4, 12, 4, 0.0F, false);
      addBoxHelper(bone15, 40, 32, -26.0F, -24.0F, -2.0F, 4, 12, 4, 0.25F, false);

      bone16 = new ModelRenderer(this);
      bone16.func_78793_a(0.0F, 0.0F, 0.0F);
      setRotationAngle(bone16, 0.0F, 0.0F, -2.3562F);
      Man3.func_78792_a(bone16);
      addBoxHelper(bone16, 40, 16, 22.4115F, 6.0F, -2.0F, 4, 12, 4, 0.0F, false);
      addBoxHelper(bone16, 40, 32, 22.4115F, 6.0F, -2.0F, 4, 12, 4, 0.25F, true);

      LeftSide = new ModelRenderer(this);
      // Every box on this side is added with mirror true. In place of the rotated part on the
      // right, bone20, bone25 and bone30 rotate the other way (+2.3562) with boxes at -1, 31.
      LeftSide.func_78793_a(35.0F, 0.0F, 0.0F);
      All.func_78792_a(LeftSide);

      Man4 = new ModelRenderer(this);
      Man4.func_78793_a(0.0F, 0.0F, 0.0F);
      LeftSide.func_78792_a(Man4);

      bone17 = new ModelRenderer(this);
      bone17.func_78793_a(0.0F, 0.0F, 0.0F);
      Man4.func_78792_a(bone17);
      addBoxHelper(bone17, 0, 16, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone17, 0, 48, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true);
      addBoxHelper(bone17, 0, 16, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone17, 0, 48, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true);

      bone18 = new ModelRenderer(this);
      bone18.func_78793_a(0.0F, 0.0F, 0.0F);
      Man4.func_78792_a(bone18);
      addBoxHelper(bone18, 16, 16, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, true);
      addBoxHelper(bone18, 16, 32, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.25F, true);

      bone19 = new ModelRenderer(this);
      bone19.func_78793_a(0.0F, 0.0F, 0.0F);
      Man4.func_78792_a(bone19);
      addBoxHelper(bone19, 0, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.0F, true);
      addBoxHelper(bone19, 32, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.25F, true);

      bone20 = new ModelRenderer(this);
      bone20.func_78793_a(0.0F, 0.0F, 0.0F);
      setRotationAngle(bone20, 0.0F, 0.0F, 2.3562F);
      Man4.func_78792_a(bone20);
      addBoxHelper(bone20, 40, 16, -1.0F, 31.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone20, 40, 32, -1.0F, 31.0F, -2.0F, 4, 12, 4, 0.25F, true);

      bone21 = new ModelRenderer(this);
      bone21.func_78793_a(0.0F, 0.0F, 0.0F);
      Man4.func_78792_a(bone21);
      // This unrotated pair sits at x -14.5885, while the matching pair on the right side is at
      // -26.
      addBoxHelper(bone21, 40, 16, -14.5885F, -24.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone21, 40, 32, -14.5885F, -24.0F, -2.0F, 4, 12, 4, 0.25F, true);

      Man5 = new ModelRenderer(this);
      Man5.func_78793_a(0.0F, 0.0F, 12.0F);
      LeftSide.func_78792_a(Man5);

      bone22 = new ModelRenderer(this);
      bone22.func_78793_a(0.0F, 0.0F, 0.0F);
      Man5.func_78792_a(bone22);
      addBoxHelper(bone22, 0, 16, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone22, 0, 48, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true);
      addBoxHelper(bone22, 0, 16, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone22, 0, 48, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true);

      bone23 = new ModelRenderer(this);
      bone23.func_78793_a(0.0F, 0.0F, 0.0F);
      Man5.func_78792_a(bone23);
      addBoxHelper(bone23, 16, 16, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, true);
      addBoxHelper(bone23, 16, 32, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.25F, true);

      bone24 = new ModelRenderer(this);
      bone24.func_78793_a(0.0F, 0.0F, 0.0F);
      Man5.func_78792_a(bone24);
      addBoxHelper(bone24, 0, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.0F, true);
      addBoxHelper(bone24, 32, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.25F, true);

      bone25 = new ModelRenderer(this);
      bone25.func_78793_a(0.0F, 0.0F, 0.0F);
      setRotationAngle(bone25, 0.0F, 0.0F, 2.3562F);
      Man5.func_78792_a(bone25);
      addBoxHelper(bone25, 40, 16, -1.0F, 31.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone25, 40, 32, -1.0F, 31.0F, -2.0F, 4, 12, 4, 0.25F, true);

      bone26 = new ModelRenderer(this);
      bone26.func_78793_a(0.0F, 0.0F, 0.0F);
      Man5.func_78792_a(bone26);
      addBoxHelper(bone26, 40, 16, -14.5885F, -24.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone26, 40, 32, -14.5885F, -24.0F, -2.0F, 4, 12, 4, 0.25F, true);

      Man6 = new ModelRenderer(this);
      Man6.func_78793_a(0.0F, 0.0F, 22.0F);
      LeftSide.func_78792_a(Man6);

      bone27 = new ModelRenderer(this);
      bone27.func_78793_a(0.0F, 0.0F, 0.0F);
      Man6.func_78792_a(bone27);
      addBoxHelper(bone27, 0, 16, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone27, 0, 48, -18.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true);
      addBoxHelper(bone27, 0, 16, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone27, 0, 48, -22.0F, -12.0F, -2.0F, 4, 12, 4, 0.25F, true);

      bone28 = new ModelRenderer(this);
      bone28.func_78793_a(0.0F, 0.0F, 0.0F);
      Man6.func_78792_a(bone28);
      addBoxHelper(bone28, 16, 16, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, true);
      addBoxHelper(bone28, 16, 32, -22.0F, -24.0F, -2.0F, 8, 12, 4, 0.25F, true);

      bone29 = new ModelRenderer(this);
      bone29.func_78793_a(0.0F, 0.0F, 0.0F);
      Man6.func_78792_a(bone29);
      addBoxHelper(bone29, 0, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.0F, true);
      addBoxHelper(bone29, 32, 0, -22.0F, -32.0F, -4.0F, 8, 8, 8, 0.25F, true);

      bone30 = new ModelRenderer(this);
      bone30.func_78793_a(0.0F, 0.0F, 0.0F);
      setRotationAngle(bone30, 0.0F, 0.0F, 2.3562F);
      Man6.func_78792_a(bone30);
      addBoxHelper(bone30, 40, 16, -1.0F, 31.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone30, 40, 32, -1.0F, 31.0F, -2.0F, 4, 12, 4, 0.25F, true);

      bone31 = new ModelRenderer(this);
      bone31.func_78793_a(0.0F, 0.0F, 0.0F);
      Man6.func_78792_a(bone31);
      addBoxHelper(bone31, 40, 16, -14.5885F, -24.0F, -2.0F, 4, 12, 4, 0.0F, true);
      addBoxHelper(bone31, 40, 32, -14.5885F, -24.0F, -2.0F, 4, 12, 4, 0.25F, true);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay,
        float red, float green, float blue, float alpha) {
      // Only All is rendered, and its children are drawn through the part tree. Any new part must
      // be attached somewhere under All, or it is never drawn.
      All.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * The three angles are written straight into the part's fields, replacing whatever was set
     * before.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
      modelRenderer.field_78795_f = x;
      modelRenderer.field_78796_g = y;
      modelRenderer.field_78808_h = z;
    }

    /**
     * The body is empty, so no part ever moves with entity state; every angle stays as the
     * constructor set it.
     */
    @Override
    public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
        float headPitch) {
    }
  }

  @OnlyIn(Dist.CLIENT)
  public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
      int dy, int dz, float delta) {
    // This overload reuses the mirror flag the renderer already holds. Because the ten-argument
    // form leaves its flag set, the result depends on the previous call for the same part.
    addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
  }

  @OnlyIn(Dist.CLIENT)
  public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
      int dy, int dz, float delta, boolean mirror) {
    // The flag is written before the box is added and stays on the renderer afterwards.
    renderer.field_78809_i = mirror;
    renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
  }

  /**
   * The projectile travels along the shooter's func_70040_Z vector with speed power*2 and spread
   * 0. All settings are applied before the entity is added to the world, then a sound plays at the
   * shooter's position.
   */
  public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
    ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
    entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
        entity.func_70040_Z().field_72449_c, power * 2, 0);
    entityarrow.func_174810_b(true);
    entityarrow.func_70243_d(false);
    entityarrow.func_70239_b(damage);
    entityarrow.func_70240_a(knockback);
    
    // Adding the entity only after damage and knockback are set means its first tick already
    // carries those values.
    world.func_217376_c(entityarrow);
    double x = entity.func_226277_ct_();
    double y = entity.func_226278_cu_();
    double z = entity.func_226281_cx_();
    // The pitch is 1/(r*0.5+1)+power/2, where r is in [0,1). With power 0.2, r=0 gives 1.1 and r
    // near 1 gives about 0.767. A null player argument sends the sound to every nearby listener.
    world.func_184148_a((PlayerEntity) null, x, y, z,
        (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")),
        SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
    return entityarrow;
  }
  /**
   * This overload aims at a target instead of along a look vector. It uses damage 25 and knockback
   * 5, matching ItemRanged, with speed 0.4 and spread 12.
   */
  public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
    ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
    // d0 is an aim height: the target's y plus func_70047_e minus 1.1. d1 and d3 are the
    // horizontal offsets from shooter to target.
    double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
    double d1 = (target.func_226277_ct_() - entity.func_226277_ct_());
    double d3 = (target.func_226281_cx_() - entity.func_226281_cx_());
    
    // The vertical part adds 0.2 times the horizontal distance, so farther targets are aimed
    // higher. For example, d1=3 and d3=4 give a distance of 5 and add 1.0.
    entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double)0.2F, d3, 0.4F,
            12.0F);
    entityarrow.func_174810_b(true);
    entityarrow.func_70239_b(25D);
    entityarrow.func_70240_a(5);
    
    entityarrow.func_70243_d(false);
    
    entity.field_70170_p.func_217376_c(entityarrow);
    double x = entity.func_226277_ct_();
    double y = entity.func_226278_cu_();
    double z = entity.func_226281_cx_();
    // A fresh Random is made on each call and no power term is added, so the pitch falls between
    // about 0.667 and 1.
    entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
        (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")), SoundCategory.PLAYERS, 1,
        1f / (new Random().nextFloat() * 0.5f + 1));
    return entityarrow;
  }
}
