/*
 * Walks every entity type in the Forge entity registry and, for each whose registry name gives
 * nortavel from func_110624_b, asserts that RenderingRegistry holds a render factory, naming the
 * type when it fails.
 */
package net.nortavel.entity;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.GameTest;

class MobRendererTest extends GameTest {
	@Test
	void everyEntityTypeOfTheModHasARenderer() {
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (type.getRegistryName().func_110624_b().equals("nortavel"))
				assertNotNull(RenderingRegistry.getRenderFactory(type), type.getRegistryName().toString());
	}
}
