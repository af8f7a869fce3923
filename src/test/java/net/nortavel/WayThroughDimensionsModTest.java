/*
 * Finds every compiled class of net.nortavel.block in the directory the mod class was loaded from
 * and collects their static @ObjectHolder fields. For each field, the test compares its value with
 * both registries and with the item's tab. Because the holder list comes from the class files, a
 * new block class is checked without being listed anywhere.
 */
package net.nortavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.block.GodlyEnergyCollectorCorpusBlock;
import net.nortavel.block.TrinityCollectorBlock;
import net.nortavel.itemgroup.WTDBlocksItemGroup;
import net.nortavel.itemgroup.WTDEnergyItemGroup;

/**
 * Loading the mod registers every block of net.nortavel.block and its block item under the name of its
 * holder, in the Blocks or Energy tab, and fills the holder (the tabs' labels and icons: itemgroup.TabTest).
 */
public class WayThroughDimensionsModTest extends GameTest {
	@Test
	void everyBlockAndItsItemAreRegisteredUnderTheHolderNameInTheirTab() throws Exception {
		List<Field> holders = blockHolders();
		// This is a lower bound, so added blocks never fail the test; a smaller count means the
		// directory scan lost classes.
		assertTrue(holders.size() >= 46, "the 46 blocks of the first commit at least: " + holders.size());
		for (Field holder : holders) {
			ResourceLocation name = new ResourceLocation(holder.getAnnotation(ObjectHolder.class).value());
			// get(null) works only because the holder fields are static; an instance field would
			// throw here.
			Block block = (Block) holder.get(null);
			assertNotNull(block, holder + " was not filled");
			assertEquals(name, block.getRegistryName());
			assertSame(block, ForgeRegistries.BLOCKS.getValue(name));
			Item item = ForgeRegistries.ITEMS.getValue(name);
			assertTrue(item instanceof BlockItem && ((BlockItem) item).func_179223_d() == block, name + " has no block item");
			assertSame(item, block.func_199767_j());
			// Only these two blocks belong in the Energy tab; any other holder must be in the
			// Blocks tab, so a new energy block has to be added to this condition.
			boolean energy = block == GodlyEnergyCollectorCorpusBlock.block || block == TrinityCollectorBlock.block;
			assertSame(energy ? WTDEnergyItemGroup.tab : WTDBlocksItemGroup.tab, item.func_77640_w(), name.toString());
		}
	}

	// The static @ObjectHolder fields of every class compiled into net/nortavel/block (tagged as an element or not).
	private static List<Field> blockHolders() throws Exception {
		// The scan needs the classes as files in a directory; if the code source is a jar, the
		// resolved path is not a directory and Files.list throws.
		Path dir = Paths.get(WayThroughDimensionsMod.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve("net/nortavel/block");
		try (Stream<Path> files = Files.list(dir)) {
			// Names containing "$" belong to nested or anonymous classes and are skipped, so
			// holders inside nested classes are not collected. The substring drops the six
			// characters of ".class", turning "QuagmireBlock.class" into
			// "net.nortavel.block.QuagmireBlock".
			List<Class<?>> classes = files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".class") && !n.contains("$"))
					.map(n -> load("net.nortavel.block." + n.substring(0, n.length() - 6))).collect(Collectors.toList());
			return classes.stream().flatMap(c -> Stream.of(c.getDeclaredFields())).filter(f -> f.isAnnotationPresent(ObjectHolder.class))
					.collect(Collectors.toList());
		}
	}

	private static Class<?> load(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// The checked exception is wrapped so load can be called inside the stream lambda.
			throw new IllegalStateException(e);
		}
	}
}
