// Stand-in for Forge 36's net.minecraftforge.common.util.NonNullConsumer: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(T t);
}
