// Stand-in for Minecraft 1.16.5's net.minecraft.tags.ItemTags: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

// Item tags come from data/<ns>/tags/items/<path>.json on the class path, read with Gson the first time a
// tag is asked for. Values are item ids or "#ns:path" references to other tags; "replace": true drops the
// entries of files read before it. Items match by registry name.
public class ItemTags {
	private static final Map<ResourceLocation, ITag<Item>> TAGS = new ConcurrentHashMap<>();
	/**
	 * Tags are read once and cached for the life of the process, while Minecraft rebuilds them on
	 * each data pack reload.
	 */
	private static final ITagCollection<Item> COLLECTION = id -> TAGS.computeIfAbsent(id, k -> new NamedTag(resolve(k, new HashSet<>())));

	// getCollection
	public static ITagCollection<Item> func_199903_a() {
		return COLLECTION;
	}

	private static Set<ResourceLocation> resolve(ResourceLocation id, Set<ResourceLocation> visiting) {
		Set<ResourceLocation> items = new LinkedHashSet<>();
		if (!visiting.add(id))
			return items;
		String file = "data/" + id.func_110624_b() + "/tags/items/" + id.func_110623_a() + ".json";
		for (URL url : resources(file)) {
			JsonObject json;
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				json = JsonParser.parseReader(reader).getAsJsonObject();
			} catch (IOException e) {
				throw new UncheckedIOException("Couldn't read tag " + id + " from " + url, e);
			}
			if (json.has("replace") && json.get("replace").getAsBoolean())
				items.clear();
			if (!json.has("values"))
				continue;
			for (JsonElement value : json.getAsJsonArray("values")) {
				// The required flag of object entries is ignored, and an unknown tag reference
				// resolves empty, while Minecraft refuses to load a tag with a missing required
				// entry.
				String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
				if (entry.startsWith("#"))
					items.addAll(resolve(new ResourceLocation(entry.substring(1)), visiting));
				else
					items.add(new ResourceLocation(entry));
			}
		}
		visiting.remove(id);
		return items;
	}

	private static List<URL> resources(String name) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = ItemTags.class.getClassLoader();
		try {
			Enumeration<URL> urls = loader.getResources(name);
			return urls == null ? Collections.emptyList() : Collections.list(urls);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static final class NamedTag implements ITag<Item> {
		private final Set<ResourceLocation> ids;

		NamedTag(Set<ResourceLocation> ids) {
			this.ids = ids;
		}

		@Override
		public boolean func_230235_a_(Item item) {
			return item != null && item.getRegistryName() != null && ids.contains(item.getRegistryName());
		}
	}
}
