// Stand-in for Forge 36's net.minecraftforge.fml.network.NetworkHooks: packets are inert, so this hands back a do-nothing packet.
package net.minecraftforge.fml.network;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	// One inert packet: every method does nothing and returns null, zero or false.
	private static final IPacket<?> SPAWN_PACKET = (IPacket<?>) Proxy.newProxyInstance(NetworkHooks.class.getClassLoader(), new Class<?>[]{IPacket.class},
			(proxy, method, args) -> inert(proxy, method, args));

	/**
	 * The entity is ignored and the same do-nothing packet comes back on every call; Forge builds
	 * a SpawnEntity message from the entity on its play channel.
	 */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return SPAWN_PACKET;
	}

	private static Object inert(Object proxy, Method method, Object[] args) {
		if (method.getName().equals("toString") && method.getParameterCount() == 0)
			return "StandInSpawnPacket";
		if (method.getName().equals("hashCode") && method.getParameterCount() == 0)
			return System.identityHashCode(proxy);
		if (method.getName().equals("equals") && method.getParameterCount() == 1)
			return proxy == args[0];
		Class<?> type = method.getReturnType();
		if (type == boolean.class)
			return Boolean.FALSE;
		if (type == int.class)
			return 0;
		if (type == long.class)
			return 0L;
		if (type == float.class)
			return 0f;
		if (type == double.class)
			return 0d;
		if (type == byte.class)
			return (byte) 0;
		if (type == short.class)
			return (short) 0;
		if (type == char.class)
			return '\0';
		return null;
	}
}
