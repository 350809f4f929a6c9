/*
 * The revive heart item, sortid 11. Each call of func_77663_a on a stack of it passes the holder
 * and the stack to ReviveHeartItemInInventoryTickProcedure. block is filled once
 * third_life_plus:revive_heart is registered.
 */
package net.mj.thirdlife.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.mj.thirdlife.ThirdLifePlusModElements;
import net.mj.thirdlife.itemgroup.ThirdLifePlusCreativeTabItemGroup;
import net.mj.thirdlife.procedures.ReviveHeartItemInInventoryTickProcedure;

@ThirdLifePlusModElements.ModElement.Tag
public class ReviveHeartItem extends ThirdLifePlusModElements.ModElement {
	@ObjectHolder("third_life_plus:revive_heart")
	public static final Item block = null;

	public ReviveHeartItem(ThirdLifePlusModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ThirdLifePlusCreativeTabItemGroup.tab));
			setRegistryName("revive_heart");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			// The base behaviour runs first. Entity and stack reach the procedure only through the
			// map keys "entity" and "itemstack", so those keys must match what it reads.
			super.func_77663_a(itemstack, world, entity, slot, selected);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("itemstack", itemstack);
			ReviveHeartItemInInventoryTickProcedure.executeProcedure(dependencies);
		}
	}
}
