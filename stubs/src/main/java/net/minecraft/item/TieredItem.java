// Stand-in for Minecraft 1.16.5's net.minecraft.item.TieredItem: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

// Keeps its tier; the tier gives the durability (unless the properties set one) and the enchantability.
public class TieredItem extends Item {
	private final IItemTier tier;

	public TieredItem(IItemTier tier, Item.Properties properties) {
		super(properties.func_200915_b(tier.func_200926_a()));
		this.tier = tier;
	}

	// getTier
	public IItemTier func_200891_d() {
		return tier;
	}

	@Override
	public int func_77619_b() {
		return tier.func_200927_e();
	}
}
