// Stand-in for Minecraft's IInventory (not part of the mod): a set of item stacks.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IInventory {
	/**
	 * Minecraft's IInventory has no such list; it is read one slot at a time.
	 */
	List<ItemStack> getStacks();
}
