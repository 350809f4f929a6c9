/*
 * A plain item with no behaviour of its own. At sortid 10, its initElements adds a supplier for an
 * item named heart in the mod's creative tab. block is filled with that item once the registry
 * holds it.
 */
package net.mj.thirdlife.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.mj.thirdlife.ThirdLifePlusModElements;
import net.mj.thirdlife.itemgroup.ThirdLifePlusCreativeTabItemGroup;

@ThirdLifePlusModElements.ModElement.Tag
public class HeartItem extends ThirdLifePlusModElements.ModElement {
	@ObjectHolder("third_life_plus:heart")
	public static final Item block = null;

	public HeartItem(ThirdLifePlusModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ThirdLifePlusCreativeTabItemGroup.tab));
			setRegistryName("heart");
		}
	}
}
