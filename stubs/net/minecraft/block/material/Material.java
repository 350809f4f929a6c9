// Stand-in for Minecraft's Material (not part of the mod): what a block is made of.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151576_e = new Material();
}
