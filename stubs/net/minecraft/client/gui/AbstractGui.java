// Stand-in for Minecraft's AbstractGui (not part of the mod): blit prints the bound texture and the rectangle drawn,
// and "opaque" when blending is off.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		System.out.println("blit " + Minecraft.func_71410_x().func_110434_K().getBound() + " " + x + "," + y + " " + width + "x" + height + (RenderSystem.blend ? "" : " opaque"));
	}
}
