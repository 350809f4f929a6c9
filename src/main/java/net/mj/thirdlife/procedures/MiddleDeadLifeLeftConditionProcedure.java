package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

/**
 * HUD condition for the middle slot on the left side.
 */
public class MiddleDeadLifeLeftConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, but a key present with a null value returns false without
		// logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure MiddleDeadLifeLeftCondition!");
			// An empty map returns false, as HudTest checks for a sibling condition.
			return false;
		}
		// Every later read re-fetches the capability. An entity without it falls back to a fresh
		// PlayerVariables, so the test then runs on default values.
		Entity entity = (Entity) dependencies.get("entity");
		// The self-comparisons of Lives and visible pass for any value except a NaN Lives. The
		// side self-equals only needs side to be non-null. What decides the result is side being
		// "left", Lives being exactly 1.0 or 0.0, and visible being true.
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
						.orElse(new ThirdLifePlusModVariables.PlayerVariables())).side.equals("left") && ((((entity
								.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 1.0)
								|| ((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 0.0))
								&& (entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible))) {
			// True is returned for Lives 0.0 as well as 1.0, so both end on this left-side
			// indicator.
			return true;
		}
		// Lives of 2.0, 3.0 or 0.5, side "right", or visible false all end here, because Lives is
		// compared to exact values.
		return false;
	}
}
