// Stand-in only (no such class in Forge 36): loads a mod the way FML would and starts a stand-in server.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

public final class StandInLoader {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final Map<Class<?>, Object> MODS = new HashMap<>();
	private static final Map<Class<?>, Throwable> FAILURES = new HashMap<>();
	private static final Map<String, IEventBus> MOD_BUSES = new HashMap<>();
	private static final Map<ResourceLocation, BiomeGenerationSettingsBuilder> LOADED_BIOMES = new LinkedHashMap<>();
	// sun.misc.Unsafe (module jdk.unsupported), reached by reflection: staticFieldBase, staticFieldOffset, putObjectVolatile.
	private static final Method[] UNSAFE_METHODS = new Method[3];
	private static final Object UNSAFE = unsafe();

	private StandInLoader() {
	}

	// The mod bus: dispatches inside the mod's context (namespace and FMLJavaModLoadingContext).
	private static final class ModBus extends EventBus {
		private final String modid;
		private FMLJavaModLoadingContext context;

		ModBus(String modid) {
			this.modid = modid;
		}

		@Override
		public boolean post(Event event) {
			ModLoadingContext loading = ModLoadingContext.get();
			String namespace = loading.getActiveNamespace();
			Object extension = loading.extension();
			loading.setActive(modid, context);
			try {
				return super.post(event);
			} finally {
				loading.setActive(namespace, extension);
			}
		}
	}

	private static final class Holder {
		final Field field;
		final ResourceLocation name;
		final IForgeRegistry<?> registry;

		Holder(Field field, ResourceLocation name, IForgeRegistry<?> registry) {
			this.field = field;
			this.name = name;
			this.registry = registry;
		}
	}

	/**
	 * The example: loads the mod class named by the first argument as Forge would and prints what each
	 * registry holds from that mod.
	 */
	public static void main(String[] args) throws ClassNotFoundException {
		Class<?> modClass = Class.forName(args[0]);
		loadMod(modClass);
		String modid = modClass.getAnnotation(Mod.class).value();
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.POTIONS,
				ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BIOMES, ForgeRegistries.TREE_DECORATOR_TYPES)) {
			List<String> names = registry.getKeys().stream().filter(key -> key.func_110624_b().equals(modid)).map(ResourceLocation::toString).sorted()
					.collect(Collectors.toList());
			System.out.println(registry.getRegistryName() + " (" + names.size() + "): " + String.join(", ", names));
		}
	}

	/**
	 * Loads the @Mod class once per JVM (later calls return the same instance): scans its class directory or jar for
	 * annotations (ModList scan data), constructs it in its mod context, fires the registry events on its mod bus in
	 * Forge's order with @ObjectHolder injection after each (and once more at the end), then FMLCommonSetupEvent, the
	 * DeferredWorkQueue, FMLClientSetupEvent and ModelRegistryEvent.
	 */
	@SuppressWarnings("unchecked")
	public static synchronized <T> T loadMod(Class<T> modClass) {
		Object loaded = MODS.get(modClass);
		if (loaded != null)
			return (T) loaded;
		Throwable failure = FAILURES.get(modClass);
		if (failure != null)
			throw new IllegalStateException("The mod class " + modClass.getName() + " failed to load earlier", failure);
		try {
			T mod = load(modClass);
			MODS.put(modClass, mod);
			return mod;
		} catch (RuntimeException | Error e) {
			FAILURES.put(modClass, e);
			throw e;
		}
	}

	// The mod bus of a loaded mod, or null.
	public static synchronized IEventBus getModEventBus(String modid) {
		return MOD_BUSES.get(modid);
	}

	// A new server, set as the current one; BiomeLoadingEvent is posted for every registered biome.
	public static synchronized MinecraftServer startServer() {
		MinecraftServer server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		LOADED_BIOMES.clear();
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			loadBiome(biome.getRegistryName());
		return server;
	}

	// The generation settings of the biome with that name as left by the BiomeLoadingEvent handlers; the event is
	// posted on the first request for a name since the last startServer (any name, registered or not).
	public static synchronized BiomeGenerationSettingsBuilder loadBiome(ResourceLocation name) {
		BiomeGenerationSettingsBuilder builder = LOADED_BIOMES.get(name);
		if (builder == null) {
			builder = new BiomeGenerationSettingsBuilder();
			// Forge posts this once per biome as the biomes load, not on a later request and not
			// for a name with no biome.
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(name, builder));
			LOADED_BIOMES.put(name, builder);
		}
		return builder;
	}

	// Writes a static field, final or not (through sun.misc.Unsafe, as reflection refuses static finals on JDK 17).
	public static void setStaticField(Field field, Object value) {
		if (!Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive())
			throw new IllegalArgumentException("Not a static object field: " + field);
		if (value != null && !field.getType().isInstance(value))
			throw new IllegalArgumentException("Cannot put " + value + " into " + field);
		Class<?> owner = field.getDeclaringClass();
		try {
			Class.forName(owner.getName(), true, owner.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		try {
			Object base = UNSAFE_METHODS[0].invoke(UNSAFE, field);
			Object offset = UNSAFE_METHODS[1].invoke(UNSAFE, field);
			UNSAFE_METHODS[2].invoke(UNSAFE, base, offset, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot write " + field, e);
		}
	}

	@SuppressWarnings("deprecation")
	private static <T> T load(Class<T> modClass) {
		Mod annotation = modClass.getAnnotation(Mod.class);
		if (annotation == null)
			throw new IllegalArgumentException(modClass.getName() + " has no @Mod annotation");
		String modid = annotation.value();
		Path root = codeSource(modClass);
		ModFileScanData scan = scan(root);
		ModList.get().addModFile(modid, new ModFileInfo(new ModFile(scan)));
		ModBus bus = new ModBus(modid);
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(bus);
		bus.context = context;
		MOD_BUSES.put(modid, bus);

		ModLoadingContext loading = ModLoadingContext.get();
		String namespace = loading.getActiveNamespace();
		Object extension = loading.extension();
		loading.setActive(modid, context);
		DeferredWorkQueue.startCollecting();
		try {
			T mod = construct(modClass);
			List<Holder> holders = findHolders(scan, modid, modClass.getClassLoader());
			for (IForgeRegistry<?> registry : registriesInOrder()) {
				fireRegister(bus, registry);
				applyHolders(holders, registry);
			}
			applyHolders(holders, null);
			// Posted on the calling thread here; Forge dispatches this event to the mods in
			// parallel on worker threads.
			bus.post(new FMLCommonSetupEvent());
			DeferredWorkQueue.runQueue();
			// Posted on every load here, whereas Forge fires client setup only on the physical
			// client.
			bus.post(new FMLClientSetupEvent());
			bus.post(new ModelRegistryEvent());
			return mod;
		} finally {
			DeferredWorkQueue.reset();
			loading.setActive(namespace, extension);
		}
	}

	private static <T> T construct(Class<T> modClass) {
		try {
			Constructor<T> constructor = modClass.getConstructor();
			return constructor.newInstance();
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new IllegalStateException("Constructing " + modClass.getName() + " failed", cause);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("The mod class " + modClass.getName() + " needs a public no-arg constructor", e);
		}
	}

	// minecraft:block, minecraft:item, then the rest by name, case-insensitive.
	private static List<IForgeRegistry<?>> registriesInOrder() {
		// Only these eight registries get a Register event here; Forge fires one for every
		// registry.
		List<IForgeRegistry<?>> registries = new ArrayList<>(List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.BIOMES,
				ForgeRegistries.SOUND_EVENTS, ForgeRegistries.POTIONS, ForgeRegistries.TREE_DECORATOR_TYPES, ForgeRegistries.FEATURES));
		registries.sort(Comparator.comparing(StandInLoader::sortKey));
		return registries;
	}

	private static String sortKey(IForgeRegistry<?> registry) {
		String name = registry.getRegistryName().toString().toLowerCase(Locale.ROOT);
		if (name.equals("minecraft:block"))
			return "0";
		if (name.equals("minecraft:item"))
			return "1";
		return "2" + name;
	}

	private static <V extends IForgeRegistryEntry<V>> void fireRegister(IEventBus bus, IForgeRegistry<V> registry) {
		bus.post(new RegistryEvent.Register<>(registry.getRegistryName(), registry));
	}

	// Static fields annotated @ObjectHolder("ns:path"); the registry is the one whose super type takes the field type.
	private static List<Holder> findHolders(ModFileScanData scan, String modid, ClassLoader loader) {
		List<Holder> holders = new ArrayList<>();
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			// Only field-level @ObjectHolder is read; Forge also takes a class-level @ObjectHolder
			// and fills the public static final fields of that class.
			if (data.getTargetType() != ElementType.FIELD || !data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()))
				continue;
			Field field;
			try {
				field = Class.forName(data.getClassType().getClassName(), true, loader).getDeclaredField(data.getMemberName());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot find the @ObjectHolder field " + data.getClassType().getClassName() + "." + data.getMemberName(), e);
			}
			if (!Modifier.isStatic(field.getModifiers())) {
				LOGGER.warn("@ObjectHolder on the non-static field {} is ignored", field);
				continue;
			}
			String value = String.valueOf(data.getAnnotationData().get("value"));
			ResourceLocation name = value.indexOf(':') >= 0 ? new ResourceLocation(value) : new ResourceLocation(modid, value);
			IForgeRegistry<?> registry = null;
			for (IForgeRegistry<?> candidate : registriesInOrder())
				if (candidate.getRegistrySuperType().isAssignableFrom(field.getType()))
					registry = candidate;
			if (registry == null) {
				LOGGER.warn("@ObjectHolder field {} has a type of no known registry", field);
				continue;
			}
			holders.add(new Holder(field, name, registry));
		}
		return holders;
	}

	// Only the holders of that registry, or all when it is null. A missing name leaves the field as it is.
	private static void applyHolders(List<Holder> holders, IForgeRegistry<?> registry) {
		for (Holder holder : holders) {
			if (registry != null && holder.registry != registry)
				continue;
			if (!holder.registry.containsKey(holder.name)) {
				LOGGER.debug("Unable to lookup {} for {}. This means the object wasn't registered.", holder.name, holder.field);
				continue;
			}
			Object value = holder.registry.getValue(holder.name);
			if (!holder.field.getType().isInstance(value)) {
				LOGGER.warn("{} is not a {}; {} is left as it is", value, holder.field.getType().getName(), holder.field);
				continue;
			}
			setStaticField(holder.field, value);
		}
	}

	private static Path codeSource(Class<?> modClass) {
		CodeSource source = modClass.getProtectionDomain().getCodeSource();
		if (source == null || source.getLocation() == null)
			throw new IllegalStateException("Cannot find where " + modClass.getName() + " was loaded from");
		try {
			return Paths.get(source.getLocation().toURI());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	// Every runtime-visible annotation on the classes, fields and methods of a class directory or jar.
	static ModFileScanData scan(Path root) {
		ModFileScanData data = new ModFileScanData();
		try {
			if (Files.isDirectory(root)) {
				List<Path> classes;
				try (Stream<Path> files = Files.walk(root)) {
					classes = files.filter(path -> path.toString().endsWith(".class")).sorted().collect(Collectors.toList());
				}
				for (Path path : classes)
					scanClass(Files.readAllBytes(path), data.getAnnotations());
			} else {
				try (JarFile jar = new JarFile(root.toFile())) {
					List<JarEntry> entries = jar.stream().filter(entry -> entry.getName().endsWith(".class")).sorted(Comparator.comparing(JarEntry::getName))
							.collect(Collectors.toList());
					for (JarEntry entry : entries) {
						try (InputStream in = jar.getInputStream(entry)) {
							scanClass(in.readAllBytes(), data.getAnnotations());
						}
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot scan " + root, e);
		}
		return data;
	}

	private static void scanClass(byte[] bytes, Set<ModFileScanData.AnnotationData> out) {
		new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
			private Type clazz;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				clazz = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return visible ? collector(descriptor, ElementType.TYPE, clazz, clazz.getClassName(), out) : null;
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return visible ? collector(annotation, ElementType.FIELD, clazz, name, out) : null;
					}
				};
			}

			@Override
			public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
				return new MethodVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return visible ? collector(annotation, ElementType.METHOD, clazz, name + descriptor, out) : null;
					}
				};
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}

	private static AnnotationVisitor collector(String descriptor, ElementType target, Type clazz, String member, Set<ModFileScanData.AnnotationData> out) {
		Map<String, Object> values = new LinkedHashMap<>();
		return new ValueCollector(values::put, () -> out.add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values)));
	}

	// Collects annotation values: class literals as Type, enum constants as their name, arrays as lists, nested
	// annotations as maps.
	private static final class ValueCollector extends AnnotationVisitor {
		private final java.util.function.BiConsumer<String, Object> sink;
		private final Runnable onEnd;

		ValueCollector(java.util.function.BiConsumer<String, Object> sink, Runnable onEnd) {
			super(Opcodes.ASM9);
			this.sink = sink;
			this.onEnd = onEnd;
		}

		@Override
		public void visit(String name, Object value) {
			sink.accept(name, value);
		}

		@Override
		public void visitEnum(String name, String descriptor, String value) {
			// An enum value is kept as its constant name here; Forge's scanner records it as a
			// ModAnnotation.EnumHolder.
			sink.accept(name, value);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String name, String descriptor) {
			Map<String, Object> nested = new LinkedHashMap<>();
			sink.accept(name, nested);
			return new ValueCollector(nested::put, () -> {
			});
		}

		@Override
		public AnnotationVisitor visitArray(String name) {
			List<Object> list = new ArrayList<>();
			sink.accept(name, list);
			return new ValueCollector((ignored, value) -> list.add(value), () -> {
			});
		}

		@Override
		public void visitEnd() {
			onEnd.run();
		}
	}

	private static Object unsafe() {
		try {
			Class<?> type = Class.forName("sun.misc.Unsafe");
			Field field = type.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			UNSAFE_METHODS[0] = type.getMethod("staticFieldBase", Field.class);
			UNSAFE_METHODS[1] = type.getMethod("staticFieldOffset", Field.class);
			UNSAFE_METHODS[2] = type.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
			return field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("sun.misc.Unsafe is not available", e);
		}
	}
}
