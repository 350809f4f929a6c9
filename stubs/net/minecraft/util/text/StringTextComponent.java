// Stand-in for Minecraft's StringTextComponent (not part of the mod): a plain text message.
package net.minecraft.util.text;

public class StringTextComponent {
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}
}
