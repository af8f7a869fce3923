// Stand-in for Minecraft 1.16.5's net.minecraft.item.Food: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

public class Food {
	private final int hunger;
	private final float saturation;
	private final boolean canEatWhenFull;

	/**
	 * The meat flag is dropped here; the game keeps it for isMeat.
	 */
	private Food(int hunger, float saturation, boolean meat, boolean canEatWhenFull) {
		this.hunger = hunger;
		this.saturation = saturation;
		this.canEatWhenFull = canEatWhenFull;
	}

	// getHealing: the hunger points restored
	public int func_221466_a() {
		return hunger;
	}

	// getSaturation: the saturation modifier
	public float func_221469_b() {
		return saturation;
	}

	// canEatWhenFull
	public boolean func_221468_d() {
		return canEatWhenFull;
	}

	public static class Builder {
		private int hunger;
		private float saturation;
		private boolean meat;
		private boolean alwaysEdible;

		// hunger
		public Builder func_221456_a(int hunger) {
			this.hunger = hunger;
			return this;
		}

		// saturation
		public Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		// meat
		public Builder func_221451_a() {
			this.meat = true;
			return this;
		}

		// setAlwaysEdible
		public Builder func_221455_b() {
			this.alwaysEdible = true;
			return this;
		}

		// build
		public Food func_221453_d() {
			return new Food(hunger, saturation, meat, alwaysEdible);
		}
	}
}
