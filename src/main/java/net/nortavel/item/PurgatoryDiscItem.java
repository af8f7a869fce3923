/*
 * Registers one music disc item, purgatory_disc, built by the nested MusicDiscItemCustom class.
 * Its constructor looks up the nortavel:purgatory_theme sound in
 * WayThroughDimensionsModElements.sounds and sets its own registry name.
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
public class PurgatoryDiscItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:purgatory_disc")
	public static final Item block = null;

	public PurgatoryDiscItem(WayThroughDimensionsModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so the sounds lookup in the constructor sees the map
		// as it is when the supplier is invoked, and the sound must already be in it by then.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0, WayThroughDimensionsModElements.sounds.get(new ResourceLocation("nortavel:purgatory_theme")),
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This name must match the @ObjectHolder name purgatory_disc above, without the
			// nortavel: prefix, for the block field to be filled.
			setRegistryName("purgatory_disc");
		}
	}
}
