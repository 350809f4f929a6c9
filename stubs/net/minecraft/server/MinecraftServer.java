// Stand-in for Minecraft's integrated server (not part of the mod): one world, its commands, the
// operators and the scoreboard's teams.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	public final ServerWorld world = new ServerWorld(this);
	public final Set<UUID> ops = new HashSet<>();
	/** Team of each player, by name. */
	public final Map<String, String> teams = new HashMap<>();
	private final Commands commands = new Commands();

	public Commands func_195571_aL() {
		return commands;
	}

	/** The console's source: level 4, no entity. */
	public CommandSource getCommandSource() {
		return new CommandSource(null, new Vector3d(0, 0, 0), world, 4, false);
	}

	public ServerPlayerEntity getPlayer(UUID id) {
		return world.players.stream().filter(player -> player.func_146103_bH().getId().equals(id)).findFirst().orElse(null);
	}
}
