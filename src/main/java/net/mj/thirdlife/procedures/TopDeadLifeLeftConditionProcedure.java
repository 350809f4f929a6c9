/*
 * Decides whether an entity's player variables match one state: side equal to "left", Lives equal
 * to 0, 1 or 2, and visible set to true. It takes the entity from the dependency map, reads the
 * player-variables capability again for every field it tests, and returns true only when every
 * clause of the combined condition holds.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

public class TopDeadLifeLeftConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both return false, but only the missing key logs
		// a warning, so a caller that passes an explicit null gets no log entry.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure TopDeadLifeLeftCondition!");
			return false;
		}
		// The cast throws ClassCastException if the map holds something other than an Entity under
		// this key.
		Entity entity = (Entity) dependencies.get("entity");

		// When the entity lacks the capability, each read falls back to a newly built
		// PlayerVariables, so the entity is judged on that object's default fields. The && chain
		// stops at the first false clause. Example: side "left", Lives 2, visible true gives true;
		// Lives 3 gives false; side "right" gives false whatever Lives holds.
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
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).side.equals("left")
						&& ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 1
								|| (entity
										.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 2
								|| (entity
										.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 0)
						&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible) {
			return true;
		}
		// Reached whenever any clause fails, including for an entity whose fallback variables fail
		// one.
		return false;
	}
}
