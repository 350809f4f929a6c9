// Stand-in for Forge's FMLCommonSetupEvent (not part of the mod): the mod bus's setup on both sides.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
