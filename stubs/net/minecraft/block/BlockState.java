// Stand-in for Minecraft's BlockState (not part of the mod): a block in one of its states; the stand-in's blocks have one.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}
}
