/*
 * Decides whether an entity's player variables show side "right", golden_lives equal to 3 or 2,
 * and visible true. It takes the entity from the dependency map, reads the player-variables
 * capability again for each tested field, and returns true only if the whole condition holds.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

public class TwoGoldLivesRightConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning false, while a null value under the key
		// returns false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure TwoGoldLivesRightCondition!");
			return false;
		}
		// The cast throws ClassCastException when the value under this key is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");

		// Each read falls back to a newly built PlayerVariables if the entity lacks the
		// capability, so its default fields decide the result. Evaluation ends at the first false
		// clause. Example: side "right", golden_lives 2, visible true gives true; golden_lives 0
		// gives false; visible false gives false.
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
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).side.equals("right")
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
		// Any failed clause ends here.
		return false;
	}
}
