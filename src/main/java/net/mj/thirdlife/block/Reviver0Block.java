/*
 * Registers one block and its item with the mod's element list and gives the block its own drop
 * rule. The item supplier reads the holder field when it runs, so it builds on whatever that field
 * holds at that moment. On breaking, any loot from the normal drop logic is returned as is; only
 * an empty result falls back to one copy of the block.
 */
package net.mj.thirdlife.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.mj.thirdlife.ThirdLifePlusModElements;
import net.mj.thirdlife.itemgroup.ThirdLifePlusCreativeTabItemGroup;

@ThirdLifePlusModElements.ModElement.Tag
public class Reviver0Block extends ThirdLifePlusModElements.ModElement {
	/**
	 * Stays null in the source; Forge's object holder injection fills it with the block registered
	 * under this name, so reading it before registration gives null.
	 */
	@ObjectHolder("third_life_plus:reviver_0")
	public static final Block block = null;
	public Reviver0Block(ThirdLifePlusModElements instance) {
		super(instance, 48);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when the supplier is called, not when it is added here.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ThirdLifePlusCreativeTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The light function returns 0 for every state, so the block never gives off light.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(50f, 1200f).func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("reviver_0");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty loot result turns into a list holding exactly one stack of this block, and
			// that list cannot be changed by the caller.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
