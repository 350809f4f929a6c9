/*
 * Builds the mod's creative-inventory item group when initElements runs and keeps it in the static
 * tab field, which stays null until then.
 */
package net.mj.thirdlife.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.mj.thirdlife.ThirdLifePlusModElements;
import net.mj.thirdlife.item.HeartItem;

@ThirdLifePlusModElements.ModElement.Tag
public class ThirdLifePlusCreativeTabItemGroup extends ThirdLifePlusModElements.ModElement {
	public static ItemGroup tab;

	public ThirdLifePlusCreativeTabItemGroup(ThirdLifePlusModElements instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabthird_life_plus_creative_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A fresh one-item stack of HeartItem.block is built on each call, so it uses
				// whatever that field holds at that moment.
				return new ItemStack(HeartItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
