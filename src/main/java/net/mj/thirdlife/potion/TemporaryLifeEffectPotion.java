/*
 * Defines the temporary life effect, at sortid 8, the lowest of the elements here. Each of its
 * three hooks passes the affected entity as "entity" to its own procedure: StartedApplied,
 * OnPotionActiveTick and PotionExpires.
 */
package net.mj.thirdlife.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.registries.ObjectHolder;
import net.mj.thirdlife.ThirdLifePlusModElements;
import net.mj.thirdlife.procedures.TemporaryLifeEffectOnPotionActiveTickProcedure;
import net.mj.thirdlife.procedures.TemporaryLifeEffectPotionExpiresProcedure;
import net.mj.thirdlife.procedures.TemporaryLifeEffectPotionStartedappliedProcedure;

@ThirdLifePlusModElements.ModElement.Tag
public class TemporaryLifeEffectPotion extends ThirdLifePlusModElements.ModElement {
	@ObjectHolder("third_life_plus:temporary_life_effect")
	public static final Effect potion = null;

	public TemporaryLifeEffectPotion(ThirdLifePlusModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// The supplier runs only in the effect registry event, so EffectCustom is built there.
		elements.effects.add(() -> new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The effect is registered as beneficial. The name resolves under the mod namespace to
			// third_life_plus:temporary_life_effect, the name that potion is filled from.
			super(EffectType.BENEFICIAL, -1);
			setRegistryName("temporary_life_effect");
		}

		@Override
		public void func_111185_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// Unlike func_111187_a, this override does not call the base method, so only the
			// procedure runs here.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			TemporaryLifeEffectPotionStartedappliedProcedure.executeProcedure(dependencies);
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			TemporaryLifeEffectOnPotionActiveTickProcedure.executeProcedure(dependencies);
		}

		@Override
		public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// The base method runs first, then the expiry procedure.
			super.func_111187_a(entity, attributeMapIn, amplifier);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			TemporaryLifeEffectPotionExpiresProcedure.executeProcedure(dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
