/*
 * Checks the HUD by rendering through a Launcher and comparing the output against expected blit
 * lines. Icons sit in three slots at y 86, 104 and 122, at x 15 on the left and 447 on the right.
 * The temporary heart sits 18 px higher, at y 68. Expected strings list draws in order: hearts,
 * then wither, then golden hearts, so drawing them in another order fails the equality.
 */
package net.mj.thirdlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;

import org.junit.Test;

import net.mj.thirdlife.procedures.ThreeLivesLeftConditionProcedure;
import standin.Launcher;

public class HudTest {
	private static String blit(String texture, int x, int y) {
		// Only golden_heart is expected at 16x16; every other texture is expected at 16x15.
		return "blit third_life_plus:textures/" + texture + ".png " + x + "," + y + (texture.equals("golden_heart") ? " 16x16\n" : " 16x15\n");
	}

	private static String hearts(int x) {
		return blit("heart_clone", x, 86) + blit("heart_clone", x, 104) + blit("heart_clone", x, 122);
	}

	@Test
	public void iconsShowTheLivesAndTheTemporaryHeart() {
		Launcher game = new Launcher();
		assertEquals(hearts(15), game.run("render"));
		game.run("relog temporary_heart=true");
		assertEquals(hearts(15) + blit("temporary_heart", 15, 68), game.run("render"));
	}

	@Test
	public void sideKeyMovesTheIconsThroughTheServer() {
		Launcher game = new Launcher();
		game.run("press K");
		assertEquals("right", Players.variables(game.player).side);
		assertEquals(hearts(447), game.run("render"));
		game.run("press K");
		assertEquals(hearts(15), game.run("render"));
	}

	@Test
	public void visibilityKeyHidesAndShowsTheIcons() {
		Launcher game = new Launcher();
		game.run("press V");
		assertEquals("", game.run("render"));
		// Pressing J, which is neither K nor V, must leave the icons hidden.
		game.run("press J");
		assertEquals("", game.run("render"));
		game.run("press V");
		assertEquals(hearts(15), game.run("render"));
	}

	@Test
	public void slotsFollowLivesAndGoldenLivesOnEitherSide() {
		Launcher game = new Launcher();
		for (String side : new String[] {"left", "right"}) {
			int x = side.equals("left") ? 15 : 447;
			game.run("relog side=" + side + " Lives=2 golden_lives=0");
			// Lost lives turn slots to wither from the top: Lives=2 withers y 86, Lives=1 also y
			// 104, and Lives=0 all three. Golden hearts fill from the bottom: golden_lives=1 at y
			// 122, and golden_lives=2 at y 104 and 122.
			assertEquals(blit("heart_clone", x, 104) + blit("heart_clone", x, 122) + blit("wither", x, 86), game.run("render"));
			game.run("relog Lives=1 golden_lives=1");
			assertEquals(blit("heart_clone", x, 122) + blit("wither", x, 86) + blit("wither", x, 104) + blit("golden_heart", x, 122), game.run("render"));
			game.run("relog Lives=0 golden_lives=3");
			assertEquals(blit("wither", x, 86) + blit("wither", x, 104) + blit("wither", x, 122) + blit("golden_heart", x, 86) + blit("golden_heart", x, 104)
					+ blit("golden_heart", x, 122), game.run("render"));
			game.run("relog Lives=3 golden_lives=2");
			assertEquals(hearts(x) + blit("golden_heart", x, 104) + blit("golden_heart", x, 122), game.run("render"));
		}
	}

	@Test
	public void conditionWithoutEntityIsFalse() {
		assertFalse(ThreeLivesLeftConditionProcedure.executeProcedure(Collections.emptyMap()));
	}
}
