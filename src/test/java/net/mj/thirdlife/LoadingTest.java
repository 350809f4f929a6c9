/*
 * Constructs a Launcher and then checks, with no further calls, that the mod's block, items and
 * potion sit in Forge's registries under the third_life_plus namespace as the very objects its
 * static fields hold. It also checks that the server's command tree has a top-level reset literal
 * and that the client holds exactly two key bindings, in a fixed order.
 */
package net.mj.thirdlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.thirdlife.block.Reviver0Block;
import net.mj.thirdlife.item.HeartItem;
import net.mj.thirdlife.item.ReviveHeartItem;
import net.mj.thirdlife.potion.TemporaryLifeEffectPotion;
import standin.Launcher;

public class LoadingTest {
	@Test
	public void loadingJoinsTheModToTheHost() {
		// Nothing else runs before the checks, so every registration below must already be in
		// place when this constructor returns.
		Launcher game = new Launcher();
		assertNotNull(Reviver0Block.block);
		// assertSame compares identity, so the registry must hold this exact instance, not merely
		// an equal one.
		assertSame(Reviver0Block.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("third_life_plus:reviver_0")));
		assertNotNull(HeartItem.block);
		assertSame(HeartItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("third_life_plus:heart")));
		assertNotNull(ReviveHeartItem.block);
		assertSame(ReviveHeartItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("third_life_plus:revive_heart")));
		// The reviver_0 id must also name an item. No static field holds that item, so only its
		// presence is checked.
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("third_life_plus:reviver_0")));
		assertNotNull(TemporaryLifeEffectPotion.potion);
		assertSame(TemporaryLifeEffectPotion.potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("third_life_plus:temporary_life_effect")));
		// Only the root's direct children are searched, so reset must be registered as a top-level
		// literal.
		assertTrue(game.server.func_195571_aL().getDispatcher().getRoot().children.stream().anyMatch(node -> node.name.equals("reset")));
		// The list comparison is order-sensitive, so set_lives_side must be registered before
		// toggle_visibility_keybind. Each key code is cast to a char, so it must equal the
		// letter's character code (K is 75, V is 86).
		assertEquals(Arrays.asList("key.third_life_plus.set_lives_side K", "key.third_life_plus.toggle_visibility_keybind V"), ClientRegistry.KEY_BINDINGS.stream()
				.map(key -> key.getKeyDescription() + " " + (char) key.getKey().func_197937_c()).collect(Collectors.toList()));
	}
}
