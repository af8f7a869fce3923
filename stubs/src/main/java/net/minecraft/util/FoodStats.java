// Stand-in for Minecraft 1.16.5's net.minecraft.util.FoodStats: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

// Food level (0-20, starts full) and saturation (never above the food level).
public class FoodStats {
	private int foodLevel = 20;
	private float saturationLevel = 5;

	public int getFoodLevel() {
		return foodLevel;
	}

	public float getSaturationLevel() {
		return saturationLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void addStats(int hunger, float saturationModifier) {
		foodLevel = Math.min(hunger + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + hunger * saturationModifier * 2.0f, foodLevel);
	}

	// consume: adds the food's hunger and saturation.
	public void func_221410_a(Item item, ItemStack stack) {
		if (item.func_219971_r()) {
			Food food = item.func_219967_s();
			addStats(food.func_221466_a(), food.func_221469_b());
		}
	}
}
