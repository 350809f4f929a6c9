// Stand-in for Minecraft's IngameGui (not part of the mod): the HUD.
package net.minecraft.client.gui;

public class IngameGui extends AbstractGui {
}
