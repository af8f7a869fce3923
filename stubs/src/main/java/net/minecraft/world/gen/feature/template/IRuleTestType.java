// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.template.IRuleTestType: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature.template;

// A type token only.
public interface IRuleTestType<P extends RuleTest> {
	// BLOCK_MATCH
	IRuleTestType<BlockMatchRuleTest> field_214912_c = new IRuleTestType<BlockMatchRuleTest>() {
		@Override
		public String toString() {
			return "block_match";
		}
	};
}
