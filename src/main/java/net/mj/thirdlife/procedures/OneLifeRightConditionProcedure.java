/*
 * Reports whether the entity's player variables have side "right", Lives of 1.0, 2.0 or 3.0, and
 * visible set, giving false whenever the entity input is missing. Every field read re-fetches the
 * capability, with a newly built PlayerVariables as the fallback.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

public class OneLifeRightConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null value returns false silently; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure OneLifeRightCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The count test maps each equality to 1 or 0 and computes a == (b == c ? 1 : 0), with a,
		// b and c standing for Lives equal to 1.0, 2.0 and 3.0. Lives 1.0 gives 1 == 1, true.
		// Lives 2.0 or 3.0 gives 0 == 0, true. Any other value, such as 4.0, gives 0 == 1, false.
		// The self-comparisons before it pass for ordinary values.
		if (((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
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
						.orElse(new ThirdLifePlusModVariables.PlayerVariables())).side.equals("right") && ((((entity
								.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 1.0) ? 1 : 0) == ((((entity
										.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 2.0) ? 1 : 0)
										== (((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3.0) ? 1 : 0) ? 1 : 0))
										&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible)) {
			return true;
		}
		return false;
	}
}
