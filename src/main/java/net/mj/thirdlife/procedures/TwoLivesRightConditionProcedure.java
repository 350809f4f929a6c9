/*
 * Decides whether an entity's player variables show side "right", Lives equal to 2 or 3, and
 * visible true. It takes the entity from the dependency map, reads the player-variables capability
 * again for each tested field, and returns true only when the combined condition holds.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

public class TwoLivesRightConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Missing key and null value both return false, but only the missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure TwoLivesRightCondition!");
			return false;
		}
		// A non-Entity value under this key makes the cast throw ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");

		// If the entity lacks the capability, each read falls back to a newly built
		// PlayerVariables whose default fields decide the outcome. The chain stops at the first
		// false clause. Example: side "right", Lives 2, visible true gives true; Lives 0 gives
		// false; visible false gives false.
		if ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == (entity
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives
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
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 2
								|| (entity
										.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3)
						&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible) {
			return true;
		}
		// Any failed clause leads here.
		return false;
	}
}
