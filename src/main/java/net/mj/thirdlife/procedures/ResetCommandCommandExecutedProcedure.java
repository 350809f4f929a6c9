/*
 * Resets the triggering entity's lives state to full when it has lost anything, or reports that it
 * is already full. The stored variables come from the PLAYER_VARIABLES_CAPABILITY: Lives,
 * golden_lives and temporary_heart. If Lives is 3, golden_lives is 0 and temporary_heart is false,
 * only the "already healed" message is sent. Otherwise the three fields are written back to those
 * values and a message is sent. A spectator is moved to GameType.CREATIVE, and the entity is moved
 * into the green team with command strings. Each write is synced on its own.
 */
package net.mj.thirdlife.procedures;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.mj.thirdlife.ThirdLifePlusMod;
import net.mj.thirdlife.ThirdLifePlusModVariables;

public class ResetCommandCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning and a key mapped to null returns silently; either
		// way nothing is reset.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ThirdLifePlusMod.LOGGER.warn("Failed to load dependency entity for procedure ResetCommandCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Every read uses orElse with a fresh PlayerVariables, so an entity without the capability
		// is judged on those default values, while the ifPresent writes below change nothing for
		// it.
		if ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables()))
				.temporary_heart == (((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables()))
						.temporary_heart)
				&& (((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == (((entity
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives)
				&& (((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == (((entity
						.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives))))) {
			// Example: Lives 2, golden_lives 0, temporary_heart false fails the Lives == 3 test,
			// so the else branch restores Lives to 3; only the exact 3/0/false state gets the
			// "already healed" reply.
			if ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).Lives == 3)
					&& ((((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables())).golden_lives == 0)
							&& !(((entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new ThirdLifePlusModVariables.PlayerVariables()))
									.temporary_heart))) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are already healed!"), (true));
			} else {
				// Each field is set in its own ifPresent block and each block calls
				// syncPlayerVariables, so the values are synced three times, once after every
				// single change.
				entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.temporary_heart = false;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Lives = 3;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.golden_lives = 0;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are healed, for now..."), (true));
				// On a ServerPlayerEntity the game type is compared with SPECTATOR directly. On a
				// client-side player it is looked up by profile id, and a missing
				// NetworkPlayerInfo counts as not spectating. Any other entity gives false, so its
				// game mode is left unchanged.
				if ((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
						} else
							return false;
					}
				}.checkGamemode(entity))) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71033_a(GameType.CREATIVE);
				}
				// "team leave @p" runs before "team join green", and both are skipped when this
				// guard fails. Each command has its own guard check, so they always run as a pair
				// or not at all.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "team leave @p");
				}
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "team join green");
				}
			}
		}
	}
}
