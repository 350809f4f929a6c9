/*
 * Flips the visible flag in the entity's player-variables capability each time it runs. It writes
 * the opposite of the value it reads and calls syncPlayerVariables after the write.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

public class ToggleVisibilityKeybindOnKeyPressedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a null value under the key returns quietly and
		// leaves visible as it was.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure ToggleVisibilityKeybindOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Comparing visible with itself always holds, so the outer if never filters and the inner
		// test picks the branch. For example, visible false leads to the first branch, which
		// writes true, and visible true leads to the else, which writes false.
		if (((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible) == ((entity
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible))
			if (!((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ThirdLifePlusModVariables.PlayerVariables())).visible))
				entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.visible = true;
							capability.syncPlayerVariables(entity);
						});
			else
				entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.visible = false;
							capability.syncPlayerVariables(entity);
						});
	}
}
