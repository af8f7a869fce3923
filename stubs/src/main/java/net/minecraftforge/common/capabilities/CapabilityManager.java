// Stand-in for Forge 36's net.minecraftforge.common.capabilities.CapabilityManager: makes capabilities and fills @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.objectweb.asm.Type;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.forgespi.language.ModFileScanData;

public enum CapabilityManager {
	INSTANCE;

	private static final Logger LOGGER = LogManager.getLogger();
	private final Map<String, Capability<?>> providers = new ConcurrentHashMap<>();

	// Makes the capability for the type and writes it into every static @CapabilityInject(type) field (or passes it to
	// every static @CapabilityInject(type) method) of the loaded mods' classes.
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// A null storage or factory is accepted here; Forge rejects them with requireNonNull.
		String name = type.getName().intern();
		if (providers.containsKey(name)) {
			// A repeat registration is logged and ignored here; Forge logs it and then throws
			// IllegalArgumentException.
			LOGGER.error("Cannot register capability implementation multiple times : {}", name);
			return;
		}
		Capability<T> capability = new Capability<>(name);
		providers.put(name, capability);
		for (ModFileScanData data : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations()) {
				if (!annotation.getAnnotationType().getClassName().equals(CapabilityInject.class.getName()))
					continue;
				Object value = annotation.getAnnotationData().get("value");
				if (!(value instanceof Type) || !((Type) value).getClassName().equals(name))
					continue;
				inject(type, annotation, capability);
			}
		}
	}

	private static void inject(Class<?> type, ModFileScanData.AnnotationData annotation, Capability<?> capability) {
		try {
			Class<?> owner = Class.forName(annotation.getClassType().getClassName(), true, type.getClassLoader() != null ? type.getClassLoader() : CapabilityManager.class.getClassLoader());
			if (annotation.getTargetType() == ElementType.FIELD) {
				Field field = owner.getDeclaredField(annotation.getMemberName());
				if (Modifier.isStatic(field.getModifiers()))
					StandInLoader.setStaticField(field, capability);
			} else if (annotation.getTargetType() == ElementType.METHOD) {
				for (Method method : owner.getDeclaredMethods()) {
					if ((method.getName() + Type.getMethodDescriptor(method)).equals(annotation.getMemberName()) && Modifier.isStatic(method.getModifiers())) {
						method.setAccessible(true);
						method.invoke(null, capability);
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not inject capability " + capability.getName() + " into " + annotation.getClassType().getClassName() + "." + annotation.getMemberName(), e);
		}
	}
}
