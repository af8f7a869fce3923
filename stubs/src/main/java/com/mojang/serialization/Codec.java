// Stand-in for DataFixerUpper's com.mojang.serialization.Codec: only what the nortavel mod calls, with plain behaviour.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	// Stand-in: no DynamicOps. A unit codec "decodes" to its value; other codecs yield null.
	default A decode() {
		return null;
	}

	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<A>() {
			@Override
			public A decode() {
				return value.get();
			}
		};
	}

	static <A> Codec<A> unit(A value) {
		return new Codec<A>() {
			@Override
			public A decode() {
				return value;
			}
		};
	}
}
