/*
 * Checks the mod's four music discs against a map from item to expected sound id. Each id must
 * resolve in the Forge sound registry and be the very event the disc plays, and each disc must be
 * rare, stack to one and sit in ItemGroup.field_78026_f.
 */
package net.nortavel.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.GameTest;

class DiscTest extends GameTest {
	@Test
	void eachDiscIsARareSingleMusicDiscOfItsThemeInMisc() {
		// Map.of iterates in no fixed order, so each disc's checks must not depend on another's.
		Map<Item, String> discs = Map.of(ArcanirDiscItem.block, "nortavel:arcanir_them", PurgatoryDiscItem.block, "nortavel:purgatory_theme",
				ReldDiscItem.block, "nortavel:reld_theme", VornolDiscItem.block, "nortavel:vornol_theme");
		discs.forEach((item, sound) -> {
			SoundEvent theme = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(sound));
			assertNotNull(theme, sound);
			assertSame(theme, ((MusicDiscItem) item).getSound(), item.getRegistryName().toString());
			assertEquals(Rarity.RARE, item.func_77613_e(new ItemStack(item)));
			assertEquals(1, item.func_77639_j());
			assertSame(ItemGroup.field_78026_f, item.func_77640_w());
		});
	}
}
