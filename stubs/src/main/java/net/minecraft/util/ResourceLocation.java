// Stand-in for Minecraft 1.16.5's net.minecraft.util.ResourceLocation: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private final String namespace;
	private final String path;

	// "ns:path"; no colon (or an empty namespace) means "minecraft". An empty string is allowed.
	public ResourceLocation(String id) {
		// No characters are checked here, while Minecraft throws ResourceLocationException for
		// characters outside its allowed set, such as upper case.
		int i = id.indexOf(':');
		if (i >= 0) {
			this.namespace = i == 0 ? "minecraft" : id.substring(0, i);
			this.path = id.substring(i + 1);
		} else {
			this.namespace = "minecraft";
			this.path = id;
		}
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace == null || namespace.isEmpty() ? "minecraft" : namespace;
		this.path = path;
	}

	// getNamespace
	public String func_110624_b() {
		return namespace;
	}

	// getPath
	public String func_110623_a() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof ResourceLocation && namespace.equals(((ResourceLocation) o).namespace)
				&& path.equals(((ResourceLocation) o).path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public int compareTo(ResourceLocation o) {
		int c = path.compareTo(o.path);
		return c != 0 ? c : namespace.compareTo(o.namespace);
	}
}
