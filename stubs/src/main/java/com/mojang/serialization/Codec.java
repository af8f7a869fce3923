// Stand-in for DataFixerUpper's com.mojang.serialization.Codec: only what the nortavel mod calls, with plain behaviour.
package com.mojang.serialization;

import java.util.function.Supplier;

// Stand-in: no DynamicOps; nothing is ever encoded or decoded.
public interface Codec<A> {
	/**
	 * Ignores the supplier; DataFixerUpper's unit codec decodes to it.
	 */
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<A>() {
		};
	}
}
