// Stand-in for Forge 36's net.minecraftforge.fml.ModLoadingContext: the active mod's namespace and context.
package net.minecraftforge.fml;

public class ModLoadingContext {
	/**
	 * One context is shared by every thread here, while Forge keeps one per thread, so a namespace
	 * set during loading is seen on all threads.
	 */
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	private volatile String activeNamespace = "minecraft";
	private volatile Object extension;

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	// The mod id while a mod is constructed and while its mod bus dispatches; "minecraft" otherwise.
	public String getActiveNamespace() {
		return activeNamespace;
	}

	// The language context of the active mod (FMLJavaModLoadingContext), or null.
	@SuppressWarnings("unchecked")
	public <T> T extension() {
		return (T) extension;
	}

	// Set by StandInLoader.
	void setActive(String namespace, Object extension) {
		this.activeNamespace = namespace == null ? "minecraft" : namespace;
		this.extension = extension;
	}
}
