// Stand-in for Brigadier's CommandNode (not part of the mod): a literal word or an argument, with its children.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;

public class CommandNode<S> {
	public final String name;
	/** null for a literal. */
	public final ArgumentType<?> type;
	public final Predicate<S> requirement;
	public final Command<S> command;
	public final List<CommandNode<S>> children = new ArrayList<>();

	public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
		this.name = name;
		this.type = type;
		this.requirement = requirement;
		this.command = command;
	}

	/** The argument read, the literal matched, or null when a literal does not match. */
	public Object parse(StringReader reader) {
		if (type != null)
			return type.parse(reader);
		return reader.readUnquotedString().equals(name) ? name : null;
	}
}
