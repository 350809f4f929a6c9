/*
 * Decides whether an entity's player variables match one state: side equal to "right", Lives equal
 * to 0, 1 or 2, and visible set to true. It takes the entity from the dependency map, reads the
 * player-variables capability again for each field it tests, and returns true only when the whole
 * combined condition holds.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

public class TopDeadLifeRightConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns false, while a key present with a null value
		// returns false with no log entry.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure TopDeadLifeRightCondition!");
			return false;
		}
		// The cast throws ClassCastException if the value under this key is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");

		// Each getCapability read falls back to a newly built PlayerVariables when the capability
		// is absent, so such an entity is tested against that object's default fields. Evaluation
		// stops at the first false clause. Example: side "right", Lives 0, visible true gives
		// true; visible false gives false; Lives 3 gives false.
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
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 0
								|| (entity
										.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 1
								|| (entity
										.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 2)
						&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible) {
			return true;
		}
		// Any failed clause leads here.
		return false;
	}
}
