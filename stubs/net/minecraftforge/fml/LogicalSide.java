// Stand-in for Forge's LogicalSide (not part of the mod): the client or the server.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
