// Stand-in for Minecraft 1.16.5's net.minecraft.entity.EntityType: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<?> field_200725_aD = vanilla("zombie", EntityClassification.MONSTER, 0.6f, 1.95f);
	public static final EntityType<?> field_200745_ak = vanilla("snow_golem", EntityClassification.MISC, 0.7f, 1.9f);
	public static final EntityType<?> field_200763_C = vanilla("husk", EntityClassification.MONSTER, 0.6f, 1.95f);
	// Stand-in: the types of the stand-in's own player and arrow entities.
	public static final EntityType<PlayerEntity> PLAYER = named(Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.6f, 1.8f).func_206830_a("player"), "player");
	public static final EntityType<ArrowEntity> ARROW = named(Builder.<ArrowEntity>func_220322_a(ArrowEntity::new, EntityClassification.MISC).func_220321_a(0.5f, 0.5f).func_206830_a("arrow"), "arrow");

	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final boolean immuneToFire;
	private final float width, height;

	public EntityType(IFactory<T> factory, EntityClassification classification, boolean immuneToFire, float width, float height, String id) {
		this.factory = factory;
		this.classification = classification;
		this.immuneToFire = immuneToFire;
		this.width = width;
		this.height = height;
	}

	/**
	 * These types are built with no factory, so create gives null for them in this stub, unlike
	 * Minecraft, which builds a new zombie, snow golem or husk.
	 */
	private static EntityType<?> vanilla(String name, EntityClassification classification, float width, float height) {
		return named(Builder.<Entity>func_220322_a(null, classification).func_220321_a(width, height).func_206830_a(name), name);
	}

	private static <E extends Entity> EntityType<E> named(EntityType<E> type, String name) {
		type.setRegistryName(new ResourceLocation("minecraft:" + name));
		return type;
	}

	// Stand-in: builds a new entity of this type through its factory (null when it has none).
	public T create(World world) {
		return factory == null ? null : factory.create(this, world);
	}

	public EntityClassification getClassification() {
		return classification;
	}

	public boolean isImmuneToFire() {
		return immuneToFire;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	// The type parameter is raw in the stand-in: the mod hands overloaded constructors over without a type witness,
	// which javac can only match that way.
	public interface IFactory<T extends Entity> {
		@SuppressWarnings("rawtypes")
		T create(EntityType type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private boolean immuneToFire;
		private float width = 0.6f, height = 1.8f;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public Builder<T> func_220320_c() {
			immuneToFire = true;
			return this;
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * This setter and the next three ignore their argument and store nothing in this stub,
		 * unlike Forge, whose built type keeps the velocity-update flag, tracking range, update
		 * interval and client factory.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, immuneToFire, width, height, id);
		}
	}
}
