// Stand-in for Forge's Event (not part of the mod): the base of every event on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
	public boolean isCancelable() {
		return false;
	}
}
