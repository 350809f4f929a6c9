// Stand-in for Forge's FakePlayer (not part of the mod): a server player with no client, whose messages go nowhere.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

public class FakePlayer extends ServerPlayerEntity {
	public FakePlayer(ServerWorld world, GameProfile profile) {
		super(world, profile);
	}

	@Override
	public void func_146105_b(StringTextComponent text, boolean actionBar) {
	}
}
