// Stand-in for Minecraft's Commands (not part of the mod): the server's dispatcher with the vanilla
// team command, handing the dispatcher to mods through RegisterCommandsEvent.
package net.minecraft.command;

import java.util.Comparator;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	/**
	 * Minecraft's constructor registers every vanilla command; this stub registers only team join
	 * and team leave before posting the event.
	 */
	public Commands() {
		dispatcher.register(func_197057_a("team").requires(source -> source.func_197034_c(2))
				.then(func_197057_a("join").then(func_197056_a("team", StringArgumentType.word()).executes(context -> join(context, context.getSource().func_197022_f()))
						.then(func_197056_a("members", StringArgumentType.word()).executes(context -> join(context, member(context))))))
				.then(func_197057_a("leave").then(func_197056_a("members", StringArgumentType.word()).executes(context -> leave(context, member(context))))));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSource> getDispatcher() {
		return dispatcher;
	}

	/** Runs a line, with or without its leading slash; a line that names no command is an error to the source. */
	public int func_197059_a(CommandSource source, String command) {
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.sendErrorMessage(new StringTextComponent(e.getMessage()));
			return 0;
		}
	}

	/** "@s" is the source's entity, "@p" the player nearest the source, anything else a player's name. */
	private static PlayerEntity member(CommandContext<CommandSource> context) throws CommandSyntaxException {
		String selector = StringArgumentType.getString(context, "members");
		CommandSource source = context.getSource();
		Vector3d pos = source.func_197036_d();
		Entity found = selector.equals("@s") ? source.func_197022_f()
				: source.func_197023_e().players.stream().filter(player -> selector.equals("@p") || player.func_146103_bH().getName().equals(selector))
						.min(Comparator.comparingDouble(player -> Math.pow(player.func_226277_ct_() - pos.func_82615_a(), 2) + Math.pow(player.func_226278_cu_() - pos.func_82617_b(), 2)
								+ Math.pow(player.func_226281_cx_() - pos.func_82616_c(), 2)))
						.orElse(null);
		if (!(found instanceof PlayerEntity))
			throw new CommandSyntaxException("No player was found");
		return (PlayerEntity) found;
	}

	private static int join(CommandContext<CommandSource> context, Entity member) throws CommandSyntaxException {
		if (!(member instanceof PlayerEntity))
			throw new CommandSyntaxException("No player was found");
		String name = ((PlayerEntity) member).func_146103_bH().getName(), team = StringArgumentType.getString(context, "team");
		// Minecraft rejects a team that does not exist; this stub records any word as the player's
		// team, with no check.
		context.getSource().func_197023_e().func_73046_m().teams.put(name, team);
		context.getSource().sendFeedback(new StringTextComponent("Added " + name + " to team " + team));
		return 1;
	}

	private static int leave(CommandContext<CommandSource> context, PlayerEntity member) {
		String name = member.func_146103_bH().getName();
		context.getSource().func_197023_e().func_73046_m().teams.remove(name);
		context.getSource().sendFeedback(new StringTextComponent("Removed " + name + " from any team"));
		return 1;
	}
}
