/*
 * Toggles the side variable kept in the entity's PLAYER_VARIABLES_CAPABILITY between "left" and
 * "right" and syncs the change. The left and right condition procedures read this value to decide
 * which one may return true.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

public class SetLivesSideOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure SetLivesSideOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).side)
				.equals((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).side)))) {
			// Only "left" becomes "right"; any other value, "right" or something else such as
			// "up", becomes "left", so the value is always one of the two afterwards.
			if ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).side).equals("left")) {
				entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.side = "right";
					capability.syncPlayerVariables(entity);
				});
			} else {
				entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.side = "left";
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
