// Stand-in for Brigadier's ArgumentType (not part of the mod): reads one argument from a command line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;

public interface ArgumentType<T> {
	T parse(StringReader reader);
}
