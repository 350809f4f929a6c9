// Stand-in for Brigadier's CommandSyntaxException (not part of the mod): a line that names no command.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	/**
	 * Takes a plain message here; Brigadier's takes an exception type.
	 */
	public CommandSyntaxException(String message) {
		super(message);
	}
}
