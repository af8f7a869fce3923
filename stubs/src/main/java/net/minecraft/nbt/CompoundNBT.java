// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.CompoundNBT: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new HashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	// 0 when the key is missing.
	public double func_74769_h(String key) {
		Object n = values.get(key);
		return n instanceof Number ? ((Number) n).doubleValue() : 0;
	}

	// Stored as the byte 1 or 0.
	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	// False when the key is missing.
	public boolean func_74767_n(String key) {
		Object n = values.get(key);
		return n instanceof Number && ((Number) n).byteValue() != 0;
	}

	@Override
	public String toString() {
		// Gives the map's form rather than Minecraft's SNBT text.
		return values.toString();
	}
}
