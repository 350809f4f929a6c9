// Stand-in for Minecraft's World (not part of the mod): a world on the server or on the client.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public abstract class World {
	public final boolean field_72995_K;

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	/** The server that runs this world; none on the client. */
	public MinecraftServer func_73046_m() {
		return null;
	}
}
