/*
 * Defines a music disc that is built on demand: initElements queues a supplier that constructs
 * MusicDiscItemCustom, which names itself in its constructor.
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
public class VornolDiscItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this once an item named vornol_disc is registered; it is null before that.
	 */
	@ObjectHolder("nortavel:vornol_disc")
	public static final Item block = null;
	
	public VornolDiscItem(WayThroughDimensionsModElements instance) {
		super(instance, 1);
		
		
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The theme sound is fetched from the shared sounds lookup when the supplier runs, not
			// at class load.
			super(0, WayThroughDimensionsModElements.sounds.get(new ResourceLocation("nortavel:vornol_theme")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			// Naming happens here, so every instance the supplier makes already carries
			// vornol_disc.
			setRegistryName("vornol_disc");
		}
	}
}
