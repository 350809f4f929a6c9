/*
 * Runs on each active tick of TemporaryLifeEffectPotion for an entity. It reads the
 * temporary_heart flag from the entity's player-variables capability, and when that flag is false
 * and the entity is a LivingEntity, it calls func_195063_d with the same potion. The started and
 * expiry procedures set and clear that flag.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;
import net.mj.thirdlife.potion.TemporaryLifeEffectPotion;

public class TemporaryLifeEffectOnPotionActiveTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure TemporaryLifeEffectOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The flag is compared with itself, so this test always passes; the negated read below is
		// the real gate, and it falls back to a fresh default PlayerVariables when the capability
		// is absent.
		if (((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThirdLifePlusModVariables.PlayerVariables())).temporary_heart) == ((entity
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ThirdLifePlusModVariables.PlayerVariables())).temporary_heart))
			if (!((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ThirdLifePlusModVariables.PlayerVariables())).temporary_heart))
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(TemporaryLifeEffectPotion.potion);
	}
}
