// Stand-in for Minecraft's SoundType (not part of the mod): the sounds a block makes.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185851_d = new SoundType();
}
