// Stand-in for Minecraft's Screen (not part of the mod): an open menu; the stand-in opens none.
package net.minecraft.client.gui.screen;

public abstract class Screen {
}
