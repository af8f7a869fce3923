/*
 * Registers a single music disc item. Its constructor looks up the reld_theme sound in the shared
 * sounds map, fixes the stack size at 1 and sets the rarity to RARE, and the supplier added in
 * initElements defers that lookup until the item is built.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class ReldDiscItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:reld_disc")
	public static final Item block = null;
	public ReldDiscItem(WayThroughDimensionsModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// 0 is the first MusicDiscItem argument. The sound is fetched from the map when the
			// constructor runs, so the map has to hold that key by the time the supplier is
			// invoked.
			super(0, WayThroughDimensionsModElements.sounds.get(new ResourceLocation("nortavel:reld_theme")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This registry name matches the path in the ObjectHolder above, which lets the holder
			// receive this item.
			setRegistryName("reld_disc");
		}
	}
}
