/*
 * Decides whether an entity has side "right" with zero lives and visible set, using the values in
 * the mod's player variables capability. It mirrors the left-side check and returns false when the
 * dependency map has no usable entity.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

public class BottomDeadLifeRightConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Only a missing "entity" key produces a warning, and a null value under that key returns
		// false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure BottomDeadLifeRightCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The capability is fetched again for each field, with a new PlayerVariables as the
		// fallback. Beyond the clauses that compare a field with its own second read, the outcome
		// rests on side equal to "right", Lives equal to 0 and visible true. For example, Lives 0
		// with visible false returns false.
		if ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives) == ((entity
				.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives)
				&& ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible)
						== ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible))
				&& ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).side)
						.equals(((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).side)))
				&& (((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).side)
						.equals(("right")))
						&& ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives) == 0)
								&& (((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible))))))))) {
			return true;
		}
		return false;
	}
}
