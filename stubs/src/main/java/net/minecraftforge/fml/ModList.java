// Stand-in for Forge 36's net.minecraftforge.fml.ModList: the mods loaded by StandInLoader and their scan data.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	// Null for a mod that is not loaded.
	public synchronized ModFileInfo getModFileById(String modid) {
		return files.get(modid);
	}

	public synchronized List<ModFileScanData> getAllScanData() {
		List<ModFileScanData> data = new ArrayList<>();
		files.values().forEach(info -> data.add(info.getFile().getScanResult()));
		return data;
	}

	synchronized void addModFile(String modid, ModFileInfo info) {
		files.put(modid, info);
	}
}
