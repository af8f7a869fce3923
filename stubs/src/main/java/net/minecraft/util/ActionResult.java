// Stand-in for Minecraft 1.16.5's net.minecraft.util.ActionResult: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType type;
	private final T result;

	public ActionResult(ActionResultType type, T result) {
		this.type = type;
		this.result = result;
	}

	// getResult
	public T func_188398_b() {
		return result;
	}

	// getType
	public ActionResultType func_188397_a() {
		return type;
	}
}
