/*
 * Discovers the mod's elements when constructed and holds the shared lists they fill. Subclasses
 * of ModElement that carry Tag are created reflectively, sorted by sortid, and then each adds its
 * block, item and entity suppliers through initElements. The mod class reads these lists later,
 * during the registry events.
 */
package net.nortavel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged as a mod element in the mod's scan data, builds it and collects what it
 * adds. The sound events are filled first, since the disc items read them in their suppliers.
 */
public class WayThroughDimensionsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static and keyed by ResourceLocation, so building a second container puts the same keys
	 * again and replaces the earlier entries.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public WayThroughDimensionsModElements() {
		for (String sound : new String[]{"arcanir_them", "purgatory_theme", "reld_theme", "vornol_theme", "death_ag", "bruh", "shinratensei"}) {
			ResourceLocation name = new ResourceLocation("nortavel", sound);
			sounds.put(name, new SoundEvent(name).setRegistryName(name));
		}
		try {
			// The mod jar's scan data lists every annotation, so no hand-kept list of elements is
			// needed. Any failure, including a missing mod file, class or matching constructor,
			// ends up in the catch below and stops loading.
			Set<ModFileScanData.AnnotationData> annotations = ModList.get().getModFileById("nortavel").getFile().getScanResult().getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses are accepted, so a class extending another element
					// subclass is skipped; the constructor must take exactly this container type.
					if (clazz.getSuperclass() == WayThroughDimensionsModElements.ModElement.class)
						elements.add((WayThroughDimensionsModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not build the mod elements", e);
		}
		// Sorting fixes the order of initElements and of the setup calls. For example Abyssrock
		// (3000) comes before Arcanir dirt (3001), so its suppliers are queued first and are
		// registered first.
		Collections.sort(elements);
		elements.forEach(WayThroughDimensionsModElements.ModElement::initElements);
		// The variables object goes on the Forge bus, not the mod bus, and is created only after
		// every element has added its suppliers.
		MinecraftForge.EVENT_BUS.register(new WayThroughDimensionsModVariables(this));
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final WayThroughDimensionsModElements elements;
		/**
		 * Ordering key; elements with equal ids keep their scan order because Collections.sort is
		 * stable.
		 */
		protected final int sortid;

		public ModElement(WayThroughDimensionsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once for each element from the container's constructor, after sorting; subclasses
		 * add their suppliers here.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this id is smaller, so lower ids sort first; for example 3000 - 3001 =
			// -1 puts Abyssrock ahead of Arcanir dirt.
			return this.sortid - other.sortid;
		}
	}
}
