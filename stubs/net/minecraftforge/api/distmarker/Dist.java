// Stand-in for Forge's Dist (not part of the mod): the two kinds of game install.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
