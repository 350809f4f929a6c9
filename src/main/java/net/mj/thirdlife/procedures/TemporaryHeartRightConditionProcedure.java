/*
 * Decides whether the right temporary-heart indicator applies. It returns true only for a
 * PlayerEntity whose variables have visible true, side equal to "right" and temporary_heart true.
 * It mirrors the left condition, so toggling side moves the result from one to the other.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

public class TemporaryHeartRightConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null "entity" dependency returns false, so the indicator stays off instead
		// of failing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure TemporaryHeartRightCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The && chain stops at the first false test, so for example a visible player with side
		// "left" gets false here before temporary_heart is read.
		if ((((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).side)
				.equals((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).side)))
				&& ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible == ((((entity
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible)))
				&& ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible)
				&& ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).side)
						.equals("right"))
				&& ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).temporary_heart == ((((entity
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables()))).temporary_heart)))
				&& ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables()))
						.temporary_heart)))))) {
			if (entity instanceof PlayerEntity) {
				return true;
			}
		}
		return false;
	}
}
