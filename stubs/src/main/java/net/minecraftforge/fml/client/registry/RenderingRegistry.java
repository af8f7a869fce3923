// Stand-in for Forge 36's net.minecraftforge.fml.client.registry.RenderingRegistry: stores the factories and never calls them.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> ENTITY_RENDERERS = new LinkedHashMap<>();

	public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
		ENTITY_RENDERERS.put(entityClass, renderFactory);
	}

	// For tests: the factories by entity type.
	public static synchronized Map<EntityType<?>, IRenderFactory<?>> getEntityRenderingHandlers() {
		return Collections.unmodifiableMap(new LinkedHashMap<>(ENTITY_RENDERERS));
	}
}
