/*
 * Decides whether an entity's player variables show side "left", golden_lives equal to 3 or 2, and
 * visible true. It takes the entity from the dependency map, reads the player-variables capability
 * again for every field tested, and returns true only when the full condition holds.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

public class TwoGoldLivesLeftConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Both a missing key and a null value return false; only the missing key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure TwoGoldLivesLeftCondition!");
			return false;
		}
		// A non-Entity value under this key makes the cast throw ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");

		// An entity without the capability is judged on a newly built PlayerVariables, since every
		// read falls back to one. The chain stops at the first false clause. Example: side "left",
		// golden_lives 3, visible true gives true; golden_lives 1 gives false; side "right" gives
		// false regardless of golden_lives.
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == (entity
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives
						&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible == (entity
										.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible
						&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).side.equals((entity
										.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).side)
						&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).side.equals("left")
						&& ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 3
								|| (entity
										.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 2)
						&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible) {
			return true;
		}
		// Reached when any clause fails.
		return false;
	}
}
