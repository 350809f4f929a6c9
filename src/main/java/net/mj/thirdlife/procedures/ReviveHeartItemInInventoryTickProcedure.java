/*
 * Runs for an entity carrying a ReviveHeartItem and restores one life when Lives is 0, 1 or 2. For
 * each of those values the entity leaves its team, joins the team for the new count, gets Lives +
 * 1 stored and synced, and loses one matching item. The life counts map to teams as follows: 0 to
 * 1 joins red, 1 to 2 joins yellow, and 2 to 3 joins green. Any other Lives value, 3 for example,
 * does nothing and keeps the item.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;
import net.mj.thirdlife.item.ReviveHeartItem;

public class ReviveHeartItemInInventoryTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// As with "entity", a missing "itemstack" key logs a warning and a null value returns
		// silently; itemstack is read but not used below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure ReviveHeartItemInInventoryTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency itemstack for procedure ReviveHeartItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives) == ((((entity
				.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives)))) {
			// The three checks are separate ifs ordered 2, 1, 0, and each later check rereads
			// Lives after the earlier one has written it. For example, Lives 1 becomes 2, which no
			// longer matches the 0 check, so one call adds at most one life. In ascending order a
			// 0 would climb to 3 and use up three items in one call.
			if ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives) == 2) {
				// Leaving the current team first means the join below leaves the entity in only
				// the new team.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "team leave @p");
				}
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "team join green");
				}
				{
					// The new value is computed before the lambda so the lambda can capture it as
					// a final local; Lives 2 gives 3.0 here.
					double _setval = ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives)
							+ 1);
					entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lives = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Clears one matching item from the player's inventory, which uses up one heart.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(stack -> new ItemStack(ReviveHeartItem.block, 1).func_77973_b() == stack.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Lives 1 becomes 2 and the entity joins yellow; this reads the value after the Lives
			// == 2 branch, which already moved a 2 to 3.
			if ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives) == 1) {
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "team leave @p");
				}
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "team join yellow");
				}
				{
					double _setval = ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives)
							+ 1);
					entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lives = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(stack -> new ItemStack(ReviveHeartItem.block, 1).func_77973_b() == stack.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Lives 0 becomes 1 and the entity joins red, the last step of the descending order.
			if ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives) == 0) {
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "team leave @p");
				}
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "team join red");
				}
				{
					double _setval = ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives)
							+ 1);
					entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lives = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(stack -> new ItemStack(ReviveHeartItem.block, 1).func_77973_b() == stack.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
