/*
 * Draws up to six red heart icons on the HUD in two columns of three beside the screen centre,
 * each slot shown only when its condition procedure returns true for the client player. At HIGHEST
 * priority it runs before the wither and golden overlays, so its icons form the bottom layer where
 * slots overlap. Blend and depth state is set once, all six checks run in order, then the state is
 * put back.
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
import net.mj.thirdlife.procedures.OneLifeLeftConditionProcedure;
import net.mj.thirdlife.procedures.OneLifeRightConditionProcedure;
import net.mj.thirdlife.procedures.ThreeLivesLeftConditionProcedure;
import net.mj.thirdlife.procedures.ThreeLivesRightConditionProcedure;
import net.mj.thirdlife.procedures.TwoLivesLeftConditionProcedure;
import net.mj.thirdlife.procedures.TwoLivesRightConditionProcedure;

@Mod.EventBusSubscriber
public class RedHeartsOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGameOverlayEvent event) {
		// The post-render helmet event is the only one acted on, which stops the icons from being
		// drawn twice across the pre and post passes.
		if (!event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int posX = event.getWindow().func_198107_o() / 2;
			int posY = event.getWindow().func_198087_p() / 2;
			// The player is read from the client on each event and handed to every condition in a
			// one-entry map under the key entity.
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			RenderSystem.enableBlend();
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.color4f(1, 1, 1, 1);
			RenderSystem.disableAlphaTest();
			// The texture is bound again before every draw because each branch may run on its own;
			// with a centre of 240 by 135 this top-left slot draws at x 15, y 86.
			if (ThreeLivesLeftConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/heart_clone.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX - 225), (posY - 49), 0, 0, 16, 15, 16, 15);
			}
			if (TwoLivesLeftConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/heart_clone.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX - 225), (posY - 31), 0, 0, 16, 15, 16, 15);
			}
			if (OneLifeLeftConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/heart_clone.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX - 225), (posY - 13), 0, 0, 16, 15, 16, 15);
			}
			// Right-side slots reuse the same three rows at posX + 207; with a centre at 240 that
			// is x 447.
			if (ThreeLivesRightConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/heart_clone.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX + 207), (posY - 49), 0, 0, 16, 15, 16, 15);
			}
			if (TwoLivesRightConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/heart_clone.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX + 207), (posY - 31), 0, 0, 16, 15, 16, 15);
			}
			if (OneLifeRightConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/heart_clone.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX + 207), (posY - 13), 0, 0, 16, 15, 16, 15);
			}
			// Hands the render state back the way the HUD expects it, so later elements are not
			// drawn without depth or with blending still on.
			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableAlphaTest();
			RenderSystem.disableBlend();
			RenderSystem.color4f(1, 1, 1, 1);
		}
	}
}
