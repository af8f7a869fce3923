// Stand-in for Minecraft 1.16.5's net.minecraft.block.Blocks: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

// Vanilla blocks the mod reads, named minecraft:<name>; not put in the Forge registry.
public class Blocks {
	public static final Block field_150350_a = register("air",
			new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a())); // AIR
	public static final Block field_150346_d = register("dirt",
			new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200948_a(0.5F, 0.5F).func_200947_a(SoundType.field_185849_b))); // DIRT
	/**
	 * A plain Block without random ticks here, whereas Minecraft's grass block is its own class
	 * and ticks randomly to spread.
	 */
	public static final Block field_196658_i = register("grass_block",
			new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200948_a(0.6F, 0.6F).func_200947_a(SoundType.field_185850_c))); // GRASS_BLOCK
	public static final Block field_196660_k = register("coarse_dirt",
			new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200948_a(0.5F, 0.5F).func_200947_a(SoundType.field_185849_b))); // COARSE_DIRT
	public static final Block field_150351_n = register("gravel",
			new FallingBlock(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200948_a(0.6F, 0.6F).func_200947_a(SoundType.field_185849_b))); // GRAVEL
	/**
	 * A plain Block without random ticks here, whereas Minecraft's lava is a fluid block that
	 * ticks randomly.
	 */
	public static final Block field_150353_l = register("lava",
			new Block(AbstractBlock.Properties.func_200945_a(Material.field_151587_i).func_200942_a().func_200948_a(100.0F, 100.0F).func_235838_a_(s -> 15))); // LAVA
	public static final Block field_150377_bs = register("end_stone",
			new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 9.0F))); // END_STONE
	/**
	 * A plain Block here, so the real dragon egg's teleport when clicked is absent.
	 */
	public static final Block field_150380_bt = register("dragon_egg",
			new Block(AbstractBlock.Properties.func_200945_a(Material.field_151566_D).func_200948_a(3.0F, 9.0F).func_235838_a_(s -> 1).func_226896_b_())); // DRAGON_EGG
	static {
		// The dragon egg's item (a repair ingredient of the mod's armour), recorded as its block's item.
		new net.minecraft.item.BlockItem(field_150380_bt, new net.minecraft.item.Item.Properties().func_208103_a(net.minecraft.item.Rarity.EPIC))
				.setRegistryName(new ResourceLocation("minecraft", "dragon_egg"));
	}
	/**
	 * Both mushrooms lack random ticks here, whereas Minecraft's mushroom plants tick randomly to
	 * spread.
	 */
	public static final Block field_150338_P = register("brown_mushroom",
			new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_235838_a_(s -> 1))); // BROWN_MUSHROOM
	public static final Block field_150337_Q = register("red_mushroom",
			new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c))); // RED_MUSHROOM
	public static final Block field_150420_aW = register("brown_mushroom_block",
			new HugeMushroomBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(0.2F, 0.2F).func_200947_a(SoundType.field_185848_a))); // BROWN_MUSHROOM_BLOCK
	public static final Block field_150419_aX = register("red_mushroom_block",
			new HugeMushroomBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(0.2F, 0.2F).func_200947_a(SoundType.field_185848_a))); // RED_MUSHROOM_BLOCK
	public static final Block field_196706_do = register("mushroom_stem",
			new HugeMushroomBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(0.2F, 0.2F).func_200947_a(SoundType.field_185848_a))); // MUSHROOM_STEM

	private static Block register(String name, Block block) {
		block.setRegistryName(new ResourceLocation("minecraft", name));
		return block;
	}
}
