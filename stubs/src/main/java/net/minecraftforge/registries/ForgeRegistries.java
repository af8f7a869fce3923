// Stand-in for Forge 36's net.minecraftforge.registries.ForgeRegistries: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;

/**
 * Unlike Forge, whose registries hold every vanilla entry, these start empty apart from the armour
 * equip sounds registered below, so any other vanilla name is not found.
 */
public class ForgeRegistries {
	// Blocks and items are defaulted (a missing key gives air); the others give null.
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(name("block"), Block.class, () -> Blocks.field_150350_a);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(name("item"), Item.class, () -> new ItemStack(Blocks.field_150350_a, 1).func_77973_b());
	public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>(name("mob_effect"), Effect.class, null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(name("sound_event"), SoundEvent.class, null);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<EntityType<?>>(name("entity_type"), type(EntityType.class), null);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(name("worldgen/biome"), Biome.class, null);
	public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<Feature<?>>(name("worldgen/feature"), type(Feature.class), null);
	public static final IForgeRegistry<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = new ForgeRegistry<TreeDecoratorType<?>>(name("worldgen/tree_decorator_type"), type(TreeDecoratorType.class), null);

	static {
		// The vanilla sounds the mod reads by name (armour equip sounds).
		for (String sound : new String[]{"chain", "diamond", "elytra", "generic", "gold", "iron", "leather", "netherite", "turtle"}) {
			ResourceLocation id = new ResourceLocation("minecraft", "item.armor.equip_" + sound);
			SOUND_EVENTS.register(new SoundEvent(id).setRegistryName(id));
		}
	}

	private static ResourceLocation name(String path) {
		return new ResourceLocation("minecraft", path);
	}

	@SuppressWarnings("unchecked")
	private static <T> Class<T> type(Class<?> raw) {
		return (Class<T>) raw;
	}
}
