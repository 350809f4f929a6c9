/*
 * Registers a reset command that needs permission level 2 and forwards each run to a procedure,
 * passing the sender under the key entity. The command takes an optional free-text tail, but both
 * forms reach the same handler, and a source with no entity gets a fake player for its world as
 * the sender.
 */
package net.mj.thirdlife.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.procedures.ResetCommandCommandExecutedProcedure;

@Mod.EventBusSubscriber
public class ResetCommandCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The greedy string argument takes the rest of the line as one value, and the trailing
		// executes lets the bare command run as well.
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("reset").requires(s -> s.func_197034_c(2)).then(Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes(ResetCommandCommand::execute)).executes(ResetCommandCommand::execute));
	}
	private static int execute(CommandContext<CommandSource> ctx) {
		ServerWorld world = ctx.getSource().func_197023_e();
		Entity sender = ctx.getSource().func_197022_f();
		if (sender == null)
			sender = FakePlayerFactory.getMinecraft(world);
		HashMap<String, String> cmdparams = new HashMap<>();
		// starts at -1 so the command name itself is skipped
		int[] index = {-1};
		// Splits on runs of whitespace: input reset a b gives reset, a, b, which stores key 0 for
		// a and key 1 for b.
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0)
				cmdparams.put(Integer.toString(index[0]), param);
			index[0]++;
		});
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", sender);
		ResetCommandCommandExecutedProcedure.executeProcedure(dependencies);
		return 0;
	}
}
