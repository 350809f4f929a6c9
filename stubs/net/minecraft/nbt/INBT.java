// Stand-in for Minecraft's INBT (not part of the mod): a value in the game's saved data.
package net.minecraft.nbt;

public interface INBT {
}
