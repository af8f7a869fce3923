/*
 * Registers a music disc item bound to a sound event looked up from the mod's shared sound map.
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
public class ArcanirDiscItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:arcanir_disc")
	public static final Item block = null;

	public ArcanirDiscItem(WayThroughDimensionsModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The disc is constructed only when the element list calls this supplier.
		elements.items.add(() -> (Item) new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The 0 is the disc's comparator signal. The stack size is capped at 1 and the rarity
			// is set to rare.
			super(0,
					WayThroughDimensionsModElements.sounds.get(new ResourceLocation("nortavel:arcanir_them")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			// Setting the name in the constructor gives every instance the id that the holder
			// field above resolves.
			setRegistryName("arcanir_disc");
		}
	}
}
