// Stand-in for Forge 36's net.minecraftforge.fml.client.registry.RenderingRegistry: keeps the factories and never calls them.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new HashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
		// Only stored; Forge later calls each factory to build the entity's renderer, which never
		// happens here.
		FACTORIES.put(entityClass, renderFactory);
	}

	// Stand-in getter: the factory registered for that type, or null.
	public static IRenderFactory<?> getRenderFactory(EntityType<?> entityType) {
		return FACTORIES.get(entityType);
	}
}
