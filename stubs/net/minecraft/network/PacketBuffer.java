// Stand-in for Minecraft's PacketBuffer (not part of the mod): the bytes of one message, written then read.
package net.minecraft.network;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private final ByteArrayDataOutput out = ByteStreams.newDataOutput();
	private ByteArrayDataInput in;

	private ByteArrayDataInput in() {
		// The first read snapshots the bytes written so far; unlike Minecraft's buffer, later
		// writes are never read.
		if (in == null)
			in = ByteStreams.newDataInput(out.toByteArray());
		return in;
	}

	public PacketBuffer writeByte(int value) {
		out.writeByte(value);
		return this;
	}

	public byte readByte() {
		return in().readByte();
	}

	public PacketBuffer writeInt(int value) {
		out.writeInt(value);
		return this;
	}

	public int readInt() {
		return in().readInt();
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		nbt.write(out);
		return this;
	}

	public CompoundNBT func_150793_b() {
		return CompoundNBT.read(in());
	}
}
