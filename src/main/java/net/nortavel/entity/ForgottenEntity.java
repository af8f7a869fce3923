/*
 * Produces the Forgotten entity type, places it in the mod's entity list, registers how the client
 * draws it and sets its attributes. Everything depends on the static entity field. initElements
 * writes it, the registry supplier reads it, and the model handler and setupAttributes read it
 * later, so those two need initElements to have run. Spawning uses Forge's spawn packet, which the
 * client turns back into a Forgotten through the packet constructor given as the custom client
 * factory.
 */
package net.nortavel.entity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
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
import net.nortavel.WayThroughDimensionsModElements;

/**
 * Mod element for the Forgotten, which spawns in the abyss biome.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class ForgottenEntity extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Raw type, null until initElements runs; the biomes read it when they are registered.
	 */
	public static EntityType entity = null;

	public ForgottenEntity(WayThroughDimensionsModElements instance) {
		super(instance, 3042);
		// Attached in the constructor so the handler is on the mod bus before ModelRegistryEvent;
		// being an instance registration, its non-static subscriber is what fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// "forgotten" serves as func_206830_a name, registry name and texture name; func_220321_a
		// receives 0.6 by 1.95, matching the Entie.
		entity = (EntityType) EntityType.Builder.func_220322_a(ForgottenEntity.CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ForgottenEntity.CustomEntity::new).func_220321_a(0.6f, 1.95f)
				.func_206830_a("forgotten").setRegistryName("forgotten");
		// Supplier, so the registry reads the field after the assignment above.
		elements.entities.add(() -> entity);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// All Forgotten share one BipedModel and texture; func_110775_a does not look at the
			// entity passed in.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new BipedModel(0f), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("nortavel:textures/forgotten.png");
				}
			});
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater postpones setupAttributes past this handler; entity must already be assigned
		// when it runs.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		// The Forgotten share the 0.3 first value with the Guard of Vornol; the other golems and
		// the Entie use 0.25.
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 40);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 5);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 8);
		// Speed 0.3, max health 40, armor 5, attack damage 8, keyed by the static type.
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Nothing is read from the packet; the static type is passed on, so initElements must
			// have run.
			this(ForgottenEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// field_70728_aV is 5 here, as for the Entie.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
