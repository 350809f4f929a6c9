/*
 * Drives the mod's reset command and its per-tick team choice through game.run lines, which return
 * a string checked against the expected messages. The tests compare the player's variables as the
 * server holds them and as the client holds them, and read the team map that the server keeps by
 * player name.
 */
package net.mj.thirdlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.world.GameType;
import standin.Launcher;

public class ResetAndTeamsTest {
	/**
	 * A healed player has 3 lives, 0 golden lives and no temporary heart. The zero tolerance makes
	 * the floating-point comparisons exact.
	 */
	private static void assertHealed(ThirdLifePlusModVariables.PlayerVariables variables) {
		assertEquals(3, variables.Lives, 0);
		assertEquals(0, variables.golden_lives, 0);
		assertFalse(variables.temporary_heart);
	}

	@Test
	public void resetHealsAndJoinsGreen() {
		Launcher game = new Launcher();
		game.run("op");
		// A bare /reset and one with trailing words must act alike, so reset must accept any text
		// after its literal.
		for (String command : new String[] {"/reset", "/reset any words"}) {
			game.run("relog Lives=1 golden_lives=2 temporary_heart=true");
			// The team is forced to red before each run, so the "team: green" line proves that
			// reset itself moved the player.
			game.server.teams.put("Dev", "red");
			assertEquals("[action bar] You are healed, for now...\nteam: green\n", game.run(command));
			assertHealed(Players.variables(game.player));
			// The client's copy must be healed as well, not just the server's.
			assertHealed(Players.client());
		}
	}

	@Test
	public void eachTickJoinsTheTeamOfTheLives() {
		Launcher game = new Launcher();
		// Indexed by the number of lives: 0 is black, 1 red, 2 yellow, and both 3 and 4 are green.
		String[] teams = {"black", "red", "yellow", "green", "green"};
		for (int lives = 0; lives <= 4; lives++) {
			game.run("relog Lives=" + lives);
			game.run("tick");
			assertEquals(teams[lives], game.server.teams.get("Dev"));
		}
	}

	@Test
	public void resetRefusedAlreadyHealedAndFromSpectator() {
		Launcher game = new Launcher();
		game.run("relog Lives=1");
		// Without op, the dispatcher skips the node whose requirement fails, so the line names no
		// command and the lives stay at 1.
		assertTrue(game.run("/reset").startsWith("[error] Unknown or incomplete command"));
		assertEquals(1, Players.variables(game.player).Lives, 0);

		game.run("op");
		game.run("relog Lives=3");
		// At 3 lives, reset only reports that the player is already healed.
		assertEquals("[action bar] You are already healed!\n", game.run("/reset"));

		game.run("relog Lives=1");
		game.run("gamemode spectator");
		game.run("/reset");
		assertEquals(GameType.CREATIVE, game.player.field_71134_c.func_73081_b());

		// Run from the console, reset must print nothing, not even an error.
		assertEquals("", game.run("console reset"));
	}
}
