// Stand-in for Minecraft's CompoundNBT (not part of the mod): named doubles, bytes, strings and
// compounds, written and read in the NBT layout (type id, name, value; 0 ends the compound).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

public class CompoundNBT implements INBT {
	public final Map<String, Object> tags = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = tags.get(key);
		return value instanceof Double ? (Double) value : 0;
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		Object value = tags.get(key);
		return value instanceof Byte && (Byte) value != 0;
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = tags.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void put(String key, INBT value) {
		tags.put(key, value);
	}

	public void write(ByteArrayDataOutput out) {
		tags.forEach((key, value) -> {
			out.writeByte(value instanceof Byte ? 1 : value instanceof Double ? 6 : value instanceof String ? 8 : 10);
			out.writeUTF(key);
			if (value instanceof Byte)
				out.writeByte((Byte) value);
			else if (value instanceof Double)
				out.writeDouble((Double) value);
			else if (value instanceof String)
				out.writeUTF((String) value);
			else
				((CompoundNBT) value).write(out);
		});
		out.writeByte(0);
	}

	public static CompoundNBT read(ByteArrayDataInput in) {
		CompoundNBT nbt = new CompoundNBT();
		for (int type; (type = in.readByte()) != 0;) {
			String key = in.readUTF();
			nbt.tags.put(key, type == 1 ? (Object) in.readByte() : type == 6 ? (Object) in.readDouble() : type == 8 ? in.readUTF() : read(in));
		}
		return nbt;
	}

	@Override
	public String toString() {
		// Numbers print bare here, unlike Minecraft, which adds type suffixes: a true flag and 1.5
		// show as 1 and 1.5, not 1b and 1.5d.
		return tags.entrySet().stream().map(tag -> tag.getKey() + ":" + (tag.getValue() instanceof String ? "\"" + tag.getValue() + "\"" : tag.getValue()))
				.collect(Collectors.joining(",", "{", "}"));
	}
}
