// Stand-in for Minecraft's PlayerInventory (not part of the mod): the stacks a player carries, ticked
// each tick, and cleared by what they hold.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory implements IInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>();
	public int field_70461_c;
	private final PlayerEntity player;

	public PlayerInventory(PlayerEntity player) {
		this.player = player;
	}

	@Override
	public List<ItemStack> getStacks() {
		return field_70462_a;
	}

	/** Tops up a stack of the same item, or takes a new slot. */
	public void add(ItemStack stack) {
		// Merges with no stack-size cap here, unlike Minecraft, which fills each stack only to its
		// maximum.
		for (ItemStack held : field_70462_a)
			if (!held.isEmpty() && held.func_77973_b() == stack.func_77973_b()) {
				held.grow(stack.getCount());
				return;
			}
		field_70462_a.add(stack);
	}

	public void tick() {
		for (int slot = 0; slot < field_70462_a.size(); slot++) {
			ItemStack stack = field_70462_a.get(slot);
			if (!stack.isEmpty())
				stack.func_77973_b().func_77663_a(stack, player.field_70170_p, player, slot, slot == field_70461_c);
		}
	}

	/** Removes up to count matching items, from the inventory first, then the crafting grid; returns how many. */
	public int func_234564_a_(Predicate<ItemStack> predicate, int count, IInventory craftingInventory) {
		int removed = 0;
		for (IInventory inventory : new IInventory[] {this, craftingInventory})
			for (ItemStack stack : inventory.getStacks())
				if (!stack.isEmpty() && predicate.test(stack)) {
					int taken = Math.min(count - removed, stack.getCount());
					stack.func_190918_g(taken);
					removed += taken;
				}
		return removed;
	}
}
