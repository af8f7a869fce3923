// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.template.RuleTest: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.BlockState;

public abstract class RuleTest {
	// test
	public abstract boolean func_215181_a(BlockState state, Random rand);

	// getType (protected in the stand-in: the mod overrides it as protected)
	protected abstract IRuleTestType<?> func_215180_a();
}
