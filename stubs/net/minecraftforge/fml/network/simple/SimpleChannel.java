// Stand-in for Forge's SimpleChannel (not part of the mod): encodes a message with its index, decodes it
// and hands it to the handler on the other side, at once, as the integrated server and its client do.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, Integer> indices = new HashMap<>();
	private final Map<Integer, Message<?>> messages = new HashMap<>();

	private static class Message<MSG> {
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

		Message(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
		}

		@SuppressWarnings("unchecked")
		void encode(Object message, PacketBuffer buffer) {
			encoder.accept((MSG) message, buffer);
		}

		void handle(PacketBuffer buffer, NetworkEvent.Context context) {
			consumer.accept(decoder.apply(buffer), () -> context);
		}
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (messages.putIfAbsent(index, new Message<>(encoder, decoder, messageConsumer)) != null)
			throw new IllegalArgumentException("message index used twice: " + index);
		indices.put(messageType, index);
	}

	/** Reaches the target only when it is the player whose client is connected. */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		// Delivery happens at once on this thread, and a target other than the local client's
		// player gets nothing, unlike Forge, which sends the message over that player's own
		// connection, whichever player it is.
		Minecraft minecraft = Minecraft.func_71410_x();
		if (minecraft.field_71439_g != null && target.target instanceof ServerPlayerEntity
				&& ((ServerPlayerEntity) target.target).func_146103_bH().getId().equals(minecraft.field_71439_g.func_146103_bH().getId()))
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	public <MSG> void sendToServer(MSG message) {
		Minecraft minecraft = Minecraft.func_71410_x();
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, minecraft.integratedServer.getPlayer(minecraft.field_71439_g.func_146103_bH().getId())));
	}

	/**
	 * The message is encoded and then decoded from one buffer on the calling thread, unlike Forge,
	 * whose handler runs on the network thread after the bytes have crossed the connection.
	 */
	private void deliver(Object message, NetworkEvent.Context context) {
		Integer index = indices.get(message.getClass());
		if (index == null)
			throw new IllegalArgumentException("message not registered: " + message.getClass().getName());
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeByte(index);
		messages.get(index).encode(message, buffer);
		messages.get((int) buffer.readByte()).handle(buffer, context);
	}
}
