// Stand-in for Minecraft's MatrixStack (not part of the mod): the stand-in renders no geometry, so it holds nothing.
package com.mojang.blaze3d.matrix;

/**
 * Empty here, unlike Minecraft's, which keeps a stack of transforms.
 */
public class MatrixStack {
}
