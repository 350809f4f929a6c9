// Stand-in for Minecraft's LivingEntity (not part of the mod): an entity with active effects, started,
// ticked and ended as the server does it.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();
	private final AttributeModifierManager attributes = new AttributeModifierManager();

	public LivingEntity(World world) {
		super(world);
	}

	public void addPotionEffect(EffectInstance effect) {
		// An effect already active is replaced outright here, unlike Minecraft, which combines the
		// two instances.
		activePotionsMap.put(effect.getPotion(), effect);
		if (!field_70170_p.field_72995_K)
			effect.getPotion().func_111185_a(this, attributes, effect.getAmplifier());
	}

	public boolean func_195063_d(Effect effect) {
		EffectInstance removed = activePotionsMap.remove(effect);
		if (removed != null && !field_70170_p.field_72995_K)
			effect.func_111187_a(this, attributes, removed.getAmplifier());
		return removed != null;
	}

	public Collection<EffectInstance> getActivePotionEffects() {
		return activePotionsMap.values();
	}

	/** Ticks each effect still active, and ends those that run out. */
	protected void updatePotionEffects() {
		for (EffectInstance effect : new ArrayList<>(activePotionsMap.values()))
			if (activePotionsMap.get(effect.getPotion()) == effect && !effect.tick(this))
				func_195063_d(effect.getPotion());
	}
}
