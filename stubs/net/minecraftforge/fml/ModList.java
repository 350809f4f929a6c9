// Stand-in for Forge's ModList (not part of the mod): the loaded mod and what the loader's scan found.
package net.minecraftforge.fml;

import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static ModList instance;
	private final String modId;
	private final List<ModFileScanData> scanData;

	private ModList(String modId, List<ModFileScanData> scanData) {
		this.modId = modId;
		this.scanData = scanData;
	}

	public static ModList of(String modId, List<ModFileScanData> scanData) {
		return instance = new ModList(modId, scanData);
	}

	public static ModList get() {
		return instance;
	}

	public List<ModFileScanData> getAllScanData() {
		return scanData;
	}

	/** The namespace that registry names without one get. */
	public String getModId() {
		return modId;
	}
}
