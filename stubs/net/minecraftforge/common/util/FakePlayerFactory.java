// Stand-in for Forge's FakePlayerFactory (not part of the mod): the fake player that stands for the server.
package net.minecraftforge.common.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.server.ServerWorld;

public class FakePlayerFactory {
	private static final GameProfile MINECRAFT = new GameProfile(UUID.nameUUIDFromBytes("[Minecraft]".getBytes(StandardCharsets.UTF_8)), "[Minecraft]");

	/**
	 * A new player each call here; Forge reuses one per world.
	 */
	public static FakePlayer getMinecraft(ServerWorld world) {
		return new FakePlayer(world, MINECRAFT);
	}
}
