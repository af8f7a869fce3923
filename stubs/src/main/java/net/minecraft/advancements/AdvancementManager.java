// Stand-in for Minecraft 1.16.5's net.minecraft.advancements.AdvancementManager: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

// Reads data/<namespace>/advancements/**.json from the class path on first use: id <namespace>:<path>, criteria = the keys of "criteria".
public class AdvancementManager {
	private static final Pattern PATH = Pattern.compile("data/([^/]+)/advancements/(.+)\\.json");
	private Map<ResourceLocation, Advancement> advancements;

	// getAdvancement: null when unknown.
	public Advancement func_192778_a(ResourceLocation id) {
		return getAdvancements().get(id);
	}

	/**
	 * Filled lazily from the class path on the first call here, whereas Minecraft loads
	 * advancements from data packs on reload. Only criteria names are kept, and the first file
	 * found for an id wins.
	 */
	public Map<ResourceLocation, Advancement> getAdvancements() {
		if (advancements == null) {
			advancements = new HashMap<>();
			try {
				ClassLoader loader = Thread.currentThread().getContextClassLoader();
				if (loader == null)
					loader = AdvancementManager.class.getClassLoader();
				Enumeration<URL> roots = loader.getResources("data");
				while (roots.hasMoreElements())
					scan(roots.nextElement());
			} catch (IOException | URISyntaxException e) {
				throw new IllegalStateException("Could not read the advancements", e);
			}
		}
		return advancements;
	}

	private void scan(URL root) throws IOException, URISyntaxException {
		if ("file".equals(root.getProtocol())) {
			Path data = Paths.get(root.toURI());
			Path base = data.getParent();
			try (Stream<Path> files = Files.walk(data)) {
				for (Path file : (Iterable<Path>) files::iterator)
					if (Files.isRegularFile(file))
						try (InputStream in = Files.newInputStream(file)) {
							add(base.relativize(file).toString().replace('\\', '/'), in);
						}
			}
		} else if ("jar".equals(root.getProtocol())) {
			URLConnection connection = root.openConnection();
			if (!(connection instanceof JarURLConnection))
				return;
			try (JarFile jar = new JarFile(Paths.get(((JarURLConnection) connection).getJarFileURL().toURI()).toFile())) {
				Enumeration<JarEntry> entries = jar.entries();
				while (entries.hasMoreElements()) {
					JarEntry entry = entries.nextElement();
					if (!entry.isDirectory() && PATH.matcher(entry.getName()).matches())
						try (InputStream in = jar.getInputStream(entry)) {
							add(entry.getName(), in);
						}
				}
			}
		}
	}

	private void add(String path, InputStream in) throws IOException {
		Matcher m = PATH.matcher(path);
		if (!m.matches())
			return;
		ResourceLocation id = new ResourceLocation(m.group(1) + ":" + m.group(2));
		if (advancements.containsKey(id))
			return;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonElement json = JsonParser.parseReader(reader);
			List<String> criteria = new ArrayList<>();
			// An advancement with no criteria object is kept here with none, whereas Minecraft
			// rejects empty criteria.
			if (json.isJsonObject() && json.getAsJsonObject().has("criteria") && json.getAsJsonObject().get("criteria").isJsonObject()) {
				JsonObject c = json.getAsJsonObject().getAsJsonObject("criteria");
				criteria.addAll(c.keySet());
			}
			advancements.put(id, new Advancement(id, criteria));
		}
	}
}
