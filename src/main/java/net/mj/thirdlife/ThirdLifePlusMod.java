/*
 * Forge entry point for mod id third_life_plus. Building ThirdLifePlusModElements finds the tagged
 * elements and collects their block, item and effect suppliers. This object is then registered on
 * the mod event bus. From there it forwards both setup events to every element and passes the
 * suppliers to the matching registry events. Suppliers are called only inside those registry
 * events, so each object is built while its registry fills.
 */
package net.mj.thirdlife;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("third_life_plus")
public class ThirdLifePlusMod {
	public static final Logger LOGGER = LogManager.getLogger(ThirdLifePlusMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance predicates take a peer only if its version string equals "1", so a build
	 * with another PROTOCOL_VERSION is refused on connect.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("third_life_plus", "third_life_plus"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public ThirdLifePlusModElements elements;

	public ThirdLifePlusMod() {
		// Elements are built before this object joins the bus, so every supplier and network
		// message exists before any handler below can fire.
		elements = new ThirdLifePlusModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// The list is already sorted by sortid, so for example the element with sortid 8 gets init
		// before the one with 10.
		elements.elements.forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.elements.forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEffects(RegistryEvent.Register<Effect> event) {
		event.getRegistry().registerAll(elements.effects.stream().map(Supplier::get).toArray(Effect[]::new));
	}
}
