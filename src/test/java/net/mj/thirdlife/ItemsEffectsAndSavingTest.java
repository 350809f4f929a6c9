/*
 * Exercises revive hearts, the temporary life effect, the reviver block drop and the creative tab
 * contents. Also checks that player variables survive respawn, relog and saving. Values are read
 * through both Players.variables and Players.client.
 */
package net.mj.thirdlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.Launcher;

public class ItemsEffectsAndSavingTest {
	@Test
	public void reviveHeartGivesOneLifeForOneHeart() {
		Launcher game = new Launcher();
		// With Lives=1 and two revive hearts, one tick raises Lives to 2 and leaves one heart, so
		// one heart buys one life.
		game.run("relog Lives=1");
		game.run("give third_life_plus:revive_heart 2");
		assertEquals("team: yellow\n", game.run("tick"));
		assertEquals(2, Players.variables(game.player).Lives, 0);
		assertEquals(2, Players.client().Lives, 0);
		assertTrue(game.run("data").contains("inventory: [1 third_life_plus:revive_heart]"));
	}

	@Test
	public void temporaryLifeEffectSetsTheFlagUntilItEnds() {
		Launcher game = new Launcher();
		game.run("effect third_life_plus:temporary_life_effect 40");
		assertTrue(Players.variables(game.player).temporary_heart);
		assertTrue(Players.client().temporary_heart);
		// The 40-tick effect is still shown after 39 ticks. The 40th tick ends it, clears
		// temporary_heart in both checks and removes the effect.
		game.run("tick 39");
		assertTrue(Players.client().temporary_heart);
		game.run("tick");
		assertFalse(Players.variables(game.player).temporary_heart);
		assertFalse(Players.client().temporary_heart);
		assertTrue(game.player.getActivePotionEffects().isEmpty());
	}

	@Test
	public void reviverBlockDropsItself() {
		assertEquals("drops: [1 third_life_plus:reviver_0]\n", new Launcher().run("break third_life_plus:reviver_0"));
	}

	@Test
	public void tabShowsTheHeartAndHoldsTheModsItems() {
		assertEquals("tabthird_life_plus_creative_tab: icon 1 third_life_plus:heart, items [third_life_plus:heart, third_life_plus:revive_heart, third_life_plus:reviver_0]\n",
				new Launcher().run("tabs"));
	}

	@Test
	public void variablesOutliveRespawnAndRelog() {
		Launcher game = new Launcher();
		game.run("press K");
		game.run("press V");
		game.run("respawn");
		assertEquals("right", Players.client().side);
		assertFalse(Players.client().visible);
		game.run("relog");
		assertEquals("right", Players.client().side);
		// Boolean flags appear as 0 in the dumped compound, not as false.
		assertTrue(game.run("data").contains("capabilities: {third_life_plus:player_variables:{Lives:3.0,golden_lives:0.0,temporary_heart:0,side:\"right\",visible:0}}"));
	}

	@Test
	public void heartAtThreeLivesAndEffectClearedByReset() {
		Launcher game = new Launcher();
		game.run("give third_life_plus:revive_heart");
		// At the default 3 lives, the heart stays unused and Lives stays 3.
		game.run("tick");
		assertEquals(3, Players.variables(game.player).Lives, 0);
		assertTrue(game.run("data").contains("inventory: [1 third_life_plus:revive_heart]"));

		game.run("effect third_life_plus:temporary_life_effect 40");
		game.run("op");
		game.run("/reset");
		// Right after /reset the effect is still active; it is gone only after the next tick.
		assertFalse(game.player.getActivePotionEffects().isEmpty());
		game.run("tick");
		assertTrue(game.player.getActivePotionEffects().isEmpty());
	}
}
