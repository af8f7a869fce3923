// Stand-in for Forge 36's net.minecraftforge.common.util.NonNullSupplier: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
