// Stand-in for Brigadier's CommandDispatcher (not part of the mod): parses a line word by word down the
// tree, where a node is seen only by sources that meet its requirement, and runs the command reached.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, source -> true, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		// Adds a second node for a repeated name, where Brigadier merges them.
		root.children.add(node);
		return node;
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		while (reader.canRead()) {
			int start = reader.getCursor();
			CommandNode<S> next = null;
			for (CommandNode<S> child : node.children) {
				reader.setCursor(start);
				Object value = child.requirement.test(source) ? child.parse(reader) : null;
				if (value != null && !(value instanceof String && ((String) value).isEmpty()) && (!reader.canRead() || reader.peek() == ' ')) {
					if (child.type != null)
						arguments.put(child.name, value);
					next = child;
					break;
				}
			}
			if (next == null)
				throw new CommandSyntaxException("Unknown or incomplete command: " + input);
			node = next;
			if (reader.canRead())
				reader.skip();
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, input, arguments));
	}
}
