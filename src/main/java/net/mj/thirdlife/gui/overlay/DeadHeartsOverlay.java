/*
 * Draws up to six wither icons on the HUD in two columns of three beside the screen centre, each
 * shown only when its own condition procedure returns true for the client player. It sets blend
 * and depth state once, draws the icons, then restores that state. At NORMAL priority it runs
 * after the red overlay and before the golden one, so in a shared slot its icon covers the red one
 * and lies under the golden one.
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
import net.mj.thirdlife.procedures.BottomDeadLifeLeftConditionProcedure;
import net.mj.thirdlife.procedures.BottomDeadLifeRightConditionProcedure;
import net.mj.thirdlife.procedures.MiddleDeadLifeLeftConditionProcedure;
import net.mj.thirdlife.procedures.MiddleDeadLifeRightConditionProcedure;
import net.mj.thirdlife.procedures.TopDeadLifeLeftConditionProcedure;
import net.mj.thirdlife.procedures.TopDeadLifeRightConditionProcedure;

@Mod.EventBusSubscriber
public class DeadHeartsOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent event) {
		// Only the non-cancelable post-render event for the helmet element passes, so the icons
		// are drawn once after that layer instead of on both the pre and post passes.
		if (!event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			// Half the scaled window size gives the centre; at a scaled width of 480 the left
			// column lands at x 240 - 225 = 15 and the right one at 240 + 207 = 447.
			int posX = event.getWindow().func_198107_o() / 2;
			int posY = event.getWindow().func_198087_p() / 2;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			// Depth testing and depth writes are off so the icons sit on top of the world view,
			// and the alpha test is off so half-transparent texels blend in rather than being cut
			// out.
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			RenderSystem.enableBlend();
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.color4f(1, 1, 1, 1);
			RenderSystem.disableAlphaTest();
			if (TopDeadLifeLeftConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/wither.png"));
				// Draws the whole 16 by 15 texture at full size; the rows sit at posY - 49, - 31
				// and - 13, which is 18 pixels apart and leaves a 3 pixel gap between icons.
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX - 225), (posY - 49), 0, 0, 16, 15, 16, 15);
			}
			if (MiddleDeadLifeLeftConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/wither.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX - 225), (posY - 31), 0, 0, 16, 15, 16, 15);
			}
			if (BottomDeadLifeLeftConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/wither.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX - 225), (posY - 13), 0, 0, 16, 15, 16, 15);
			}
			if (TopDeadLifeRightConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/wither.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX + 207), (posY - 49), 0, 0, 16, 15, 16, 15);
			}
			if (MiddleDeadLifeRightConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/wither.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX + 207), (posY - 31), 0, 0, 16, 15, 16, 15);
			}
			if (BottomDeadLifeRightConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/wither.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX + 207), (posY - 13), 0, 0, 16, 15, 16, 15);
			}
			// Undoes the earlier state changes, with depth and alpha testing back on and blending
			// off, so HUD drawing that follows is not affected.
			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableAlphaTest();
			RenderSystem.disableBlend();
			RenderSystem.color4f(1, 1, 1, 1);
		}
	}
}
