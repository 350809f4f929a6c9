// Stand-in for Minecraft's GameType (not part of the mod): the game modes.
package net.minecraft.world;

public enum GameType {
	/**
	 * Minecraft's GameType also has NOT_SET, which this stub lacks.
	 */
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
