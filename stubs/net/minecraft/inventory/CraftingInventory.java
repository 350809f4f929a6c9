// Stand-in for Minecraft's CraftingInventory (not part of the mod): the stacks in a crafting grid.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class CraftingInventory implements IInventory {
	/**
	 * Starts with no slots, unlike Minecraft's, which holds a fixed grid of empty stacks.
	 */
	private final List<ItemStack> stacks = new ArrayList<>();

	@Override
	public List<ItemStack> getStacks() {
		return stacks;
	}
}
