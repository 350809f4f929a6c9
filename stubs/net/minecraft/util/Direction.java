// Stand-in for Minecraft's Direction (not part of the mod): the side a capability is asked for from.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
