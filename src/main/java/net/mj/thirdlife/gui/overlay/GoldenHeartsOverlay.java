/*
 * Draws up to six golden heart icons on the HUD in the same two columns of three slots that the
 * red and wither overlays use, each gated by its own condition procedure on the client player. At
 * LOWEST priority it runs after the other two, so its icons cover theirs in any slot where more
 * than one is shown. Render state is set before the icons and restored after them.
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
import net.mj.thirdlife.procedures.OneGoldLifeLeftConditionProcedure;
import net.mj.thirdlife.procedures.OneGoldLifeRightConditionProcedure;
import net.mj.thirdlife.procedures.ThreeGoldLivesLeftConditionProcedure;
import net.mj.thirdlife.procedures.ThreeGoldLivesRightConditionProcedure;
import net.mj.thirdlife.procedures.TwoGoldLivesLeftConditionProcedure;
import net.mj.thirdlife.procedures.TwoGoldLivesRightConditionProcedure;

@Mod.EventBusSubscriber
public class GoldenHeartsOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void eventHandler(RenderGameOverlayEvent event) {
		// Acts only on the non-cancelable post-render event for the helmet element; the pre-render
		// one and every other element type are skipped.
		if (!event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			// With a scaled height of 270, posY is 135 and the three rows start at y 86, 104 and
			// 122.
			int posX = event.getWindow().func_198107_o() / 2;
			int posY = event.getWindow().func_198087_p() / 2;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			RenderSystem.enableBlend();
			// Colour blends by source alpha while the result alpha is the source alpha alone;
			// depth is off so the world cannot hide the icons, and the alpha test is off so partly
			// transparent texels are kept.
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.color4f(1, 1, 1, 1);
			RenderSystem.disableAlphaTest();
			if (ThreeGoldLivesLeftConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/golden_heart.png"));
				// Unlike the red and wither icons, golden hearts use the full 16 by 16 texture,
				// one pixel taller, which leaves a 2 pixel gap before the next row 18 pixels down.
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX - 225), (posY - 49), 0, 0, 16, 16, 16, 16);
			}
			if (TwoGoldLivesLeftConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/golden_heart.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX - 225), (posY - 31), 0, 0, 16, 16, 16, 16);
			}
			if (OneGoldLifeLeftConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/golden_heart.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX - 225), (posY - 13), 0, 0, 16, 16, 16, 16);
			}
			// Each of the six checks is independent, so any mix of slots, from none to all six,
			// can be drawn in one pass.
			if (ThreeGoldLivesRightConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/golden_heart.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX + 207), (posY - 49), 0, 0, 16, 16, 16, 16);
			}
			if (TwoGoldLivesRightConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/golden_heart.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX + 207), (posY - 31), 0, 0, 16, 16, 16, 16);
			}
			if (OneGoldLifeRightConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("third_life_plus:textures/golden_heart.png"));
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), (posX + 207), (posY - 13), 0, 0, 16, 16, 16, 16);
			}
			// Puts back depth writes, depth test, alpha test, blending off and white color for
			// whatever renders next.
			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableAlphaTest();
			RenderSystem.disableBlend();
			RenderSystem.color4f(1, 1, 1, 1);
		}
	}
}
