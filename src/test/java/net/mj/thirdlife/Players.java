package net.mj.thirdlife;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

/** The variables the server and the client hold for a player. */
class Players {
	/**
	 * Null when the entity lacks the capability.
	 */
	static ThirdLifePlusModVariables.PlayerVariables variables(Entity entity) {
		return entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * The client player's copy, so a test can check that it matches the server's.
	 */
	static ThirdLifePlusModVariables.PlayerVariables client() {
		return variables(Minecraft.func_71410_x().field_71439_g);
	}
}
