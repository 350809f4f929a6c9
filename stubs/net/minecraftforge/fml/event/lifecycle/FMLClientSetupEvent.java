// Stand-in for Forge's FMLClientSetupEvent (not part of the mod): the mod bus's setup on the client.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
