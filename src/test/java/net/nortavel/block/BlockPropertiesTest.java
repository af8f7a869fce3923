/*
 * Checks the block table by reading each row of PROPERTIES and formatting the block's actual
 * values in the same column order. Expected and actual are compared as whole strings, so one
 * failure shows every wrong column of that block at once. The drop test walks every registered
 * block whose class is in net.nortavel.block. It asks func_220076_a for drops with a bare
 * LootContext.Builder and checks them against OTHER_DROPS.
 */
package net.nortavel.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.GameTest;

/**
 * The properties of the 46 blocks of the first commit, and what every block drops when the loot table gives
 * nothing.
 */
public class BlockPropertiesTest extends GameTest {
	// name hardness resistance light tool level [slip=s] [F=flammability] [push=reaction]; push is NORMAL unless given.
	private static final String[] PROPERTIES = {"blockofreldalloy 20 200 7 pickaxe 4 push=BLOCK", "blockofreldenergycrystal 15 50 15 pickaxe 4",
			"bloodsandbricks -1 3600000 0 pickaxe 100", "brimsand 8 65 0 pickaxe 3", "brimstoneore 15 100 0 pickaxe 7", "camelwool 1 10 0 - -1 F=8",
			"chillore 18 100 0 pickaxe 5", "desecreatedsoulsoil 15 55 7 shovel 1", "dunestone 7 50 0 pickaxe 1",
			"enchantediceblock 3 40 0 pickaxe 1 slip=1.1 push=IGNORE", "endtwillightore 10 55 1 - -1", "endercrystal 12 70 0 pickaxe 3",
			"enderiumblock 7 45 0 pickaxe 3", "frausshroomstem 10 50 7 axe 1", "frostgrass 12 10 0 pickaxe 3 slip=0.7", "frostrock 10 75 0 pickaxe 3",
			"fungfire 0 0 0 - -1 push=DESTROY", "godly_energy_collector_corpus 17 75 0 pickaxe 5", "golden_glass 8 45 0 pickaxe 6",
			"goldensand 5 40 0 shovel 3", "palewoodstairs 10 55 0 axe 1", "palewoodtrapdoor 10 55 0 axe 1", "palmfence 1 10 0 axe 1 F=8",
			"palmleaves 1 0 0 - -1 F=16 push=DESTROY", "palmlog 1 10 0 axe 1 F=8", "palmplanks 1 10 0 axe 1 F=8", "palmslab 1 10 0 axe 1 F=8",
			"quagmire 5 70 0 shovel 1", "reldbricks 10 50 0 pickaxe 3", "reldbricksslab 10 50 0 pickaxe 3", "reldbricksstairs 10 50 0 pickaxe 3",
			"reldgrass 0 0 0 - -1 push=DESTROY", "reldlantern 10 40 15 pickaxe 1", "reldtumor 10 55 7 axe 1", "relded_grass 4 50 0 shovel 1",
			"reldedleaves 1.25 1 0 - -1 push=DESTROY", "reldedlog 4 30 0 axe 3", "relded_vornolwood_log 5 65 0 - -1", "reldium 5 45 4 pickaxe 2",
			"reldshroom 0 0 0 - -1 push=DESTROY", "reversingiceblock 5 40 0 pickaxe 1 slip=0.1", "rotten_wood_log 5 65 0 axe 1", "rune 10 100 2 pickaxe 3",
			"sandbricks -1 3600000 0 pickaxe 100", "sandbricksstairs -1 3600000 0 pickaxe 100", "smoothsoulbricks 2 25 0 pickaxe 2"};
	// Fallback drops other than one of the block itself ("" = nothing).
	private static final Map<String, String> OTHER_DROPS = Map.ofEntries(Map.entry("frostgrass", "frostrock"), Map.entry("reldium", "reldrock"),
			Map.entry("golden_glass", "goldenglassshard"), Map.entry("endtwillightore", "twilightstone"), Map.entry("brimstoneore", "brimstone"),
			Map.entry("palmleaves", ""), Map.entry("reldedleaves", ""), Map.entry("reldedlog", ""), Map.entry("rotten_wood_log", ""),
			Map.entry("frausshroomstem", ""), Map.entry("quagmire", ""));

	@Test
	void theBlocksOfTheFirstCommitHaveTheirProperties() {
		BlockPos pos = new BlockPos(0, 64, 0);
		for (String row : PROPERTIES) {
			String[] v = row.split(" ");
			Block block = block(v[0]);
			BlockState state = block.func_176223_P();
			// Options from the seventh column on override the defaults: "enchantediceblock ...
			// slip=1.1 push=IGNORE" gives slip 1.1, F 0 and push IGNORE.
			Map<String, String> extra = new HashMap<>(Map.of("slip", "0.6", "F", "0", "push", "NORMAL"));
			for (int i = 6; i < v.length; i++)
				extra.put(v[i].split("=")[0], v[i].split("=")[1]);
			// Hardness is read from the default state at (0, 64, 0) of the test world, and a
			// missing harvest tool prints "-" to match the table.
			String actual = String.join(" ", v[0], fmt(state.getBlockHardness(world, pos)), fmt(block.getExplosionResistance()),
					"" + block.getLightValue(state, world, pos), block.getHarvestTool(state) == null ? "-" : block.getHarvestTool(state).getName(),
					"" + block.getHarvestLevel(state), fmt(block.getSlipperiness()), "" + block.getFlammability(state, world, pos, Direction.UP),
					"" + block.func_149656_h(state));
			String expected = String.join(" ", v[0], v[1], v[2], v[3], v[4], v[5], extra.get("slip"), extra.get("F"), extra.get("push"));
			assertEquals(expected, actual);
		}
	}

	@Test
	void withAnEmptyLootTableEachBlockDropsItselfOrItsOwnFallback() {
		LootContext.Builder loot = new LootContext.Builder(world);
		int blocks = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			String name = block.getRegistryName().func_110623_a();
			// Blocks are selected by the package of their class, so a block whose class lives
			// elsewhere, such as VornolDimension.CustomPortalBlock, is skipped.
			if (!block.getClass().getName().startsWith("net.nortavel.block."))
				continue;
			blocks++;
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), loot);
			String other = OTHER_DROPS.get(name);
			// An empty string means every returned stack must be empty, and an empty list passes
			// too.
			if ("".equals(other)) {
				assertTrue(drops.stream().allMatch(ItemStack::func_190926_b), name + " drops " + drops);
				continue;
			}
			// With no entry, the block must drop its own item; otherwise it must drop the named
			// "nortavel" item, exactly one of it.
			Item expected = other == null ? block.func_199767_j() : ForgeRegistries.ITEMS.getValue(new ResourceLocation("nortavel", other));
			assertEquals(1, drops.size(), name);
			assertEquals(1, drops.get(0).func_190916_E(), name);
			assertSame(expected, drops.get(0).func_77973_b(), name);
			// The expected item's registry name must match the name used, which ties a fallback
			// entry to a real item.
			assertEquals(new ResourceLocation("nortavel", other == null ? name : other), expected.getRegistryName());
		}
		assertTrue(blocks >= 46);
		for (String slab : new String[]{"palmslab", "reldbricksslab"}) {
			BlockState state = block(slab).func_176223_P();
			assertEquals(1, block(slab).func_220076_a(state, loot).get(0).func_190916_E());
			// The same bare builder must give 1 for a default slab state and 2 once the slab
			// property is DOUBLE.
			assertEquals(2, block(slab).func_220076_a(state.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE), loot).get(0).func_190916_E());
		}
	}

	private static Block block(String name) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("nortavel", name));
		// A name missing from the registry fails here, rather than quietly comparing some other
		// block's values.
		assertEquals(new ResourceLocation("nortavel", name), block.getRegistryName());
		return block;
	}

	private static String fmt(float f) {
		// A whole float prints without ".0", so the table can write 20, -1 or 3600000, while 1.25
		// and 1.1 keep their decimals.
		return f == (int) f ? "" + (int) f : "" + f;
	}
}
