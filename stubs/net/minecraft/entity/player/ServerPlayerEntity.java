// Stand-in for Minecraft's ServerPlayerEntity (not part of the mod): the server's player, whose
// messages its client shows and whose game mode its client's player list follows.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();

	public ServerPlayerEntity(ServerWorld world, GameProfile profile) {
		super(world, profile);
	}

	@Override
	protected int getPermissionLevel() {
		// Every operator gets level 4 here; Minecraft uses the level stored with each operator
		// entry.
		return field_70170_p.func_73046_m().ops.contains(func_146103_bH().getId()) ? 4 : 0;
	}

	@Override
	public void func_146105_b(StringTextComponent text, boolean actionBar) {
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + text.getString());
	}

	@Override
	public void func_71033_a(GameType gameType) {
		field_71134_c.setGameType(gameType);
		NetworkPlayerInfo info = Minecraft.func_71410_x().func_147114_u().func_175102_a(func_146103_bH().getId());
		if (info != null)
			info.gameType = gameType;
	}
}
