/*
 * Handles the overlay render event on the Forge bus. In the HELMET pass it blits
 * temporary_heart.png at a fixed offset from the screen centre, on each side whose condition
 * procedure passes. It sets up GL depth and blending first and resets them afterwards.
 */
package net.mj.thirdlife.gui.overlay;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.procedures.TemporaryHeartLeftConditionProcedure;
import net.mj.thirdlife.procedures.TemporaryHeartRightConditionProcedure;

/**
 * Draws the temporary heart in a fourth row, 18 px above the top row of the three life overlays, on
 * the side the player chose.
 */
@Mod.EventBusSubscriber
public class TemporaryHeartOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent event) {
		// The cancelable variant of the event is skipped, so each HELMET pass draws once rather
		// than twice.
		if (!event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			// Positions are offsets from the centre. With a centre of (240, 135), the left heart
			// lands at (15, 68) and the right one at (447, 68), which are the positions HudTest
			// expects.
			int posX = event.getWindow().func_198107_o() / 2;
			int posY = event.getWindow().func_198087_p() / 2;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			// Depth test and depth writes are turned off, and blending uses source alpha so the
			// texture's transparency shows over the game view. The calls after the draws turn
			// these settings back.
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			RenderSystem.enableBlend();
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.color4f(1, 1, 1, 1);
			RenderSystem.disableAlphaTest();
			if (TemporaryHeartLeftConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/temporary_heart.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX - 225), (posY - 67), 0, 0, 16, 15, 16, 15);
			}
			// Each side is checked on its own, so every condition that holds gets its heart drawn.
			if (TemporaryHeartRightConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/temporary_heart.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX + 207), (posY - 67), 0, 0, 16, 15, 16, 15);
			}
			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableAlphaTest();
			RenderSystem.disableBlend();
			RenderSystem.color4f(1, 1, 1, 1);
		}
	}
}
