// Stand-in for Minecraft's EffectInstance (not part of the mod): an effect with the ticks it has left.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
	private final Effect potion;
	private int duration;
	private final int amplifier;

	public EffectInstance(Effect potion, int duration) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = 0;
	}

	public Effect getPotion() {
		return potion;
	}


	public int getAmplifier() {
		return amplifier;
	}

	/** Performs the effect when it is ready and counts down; false once it has run out. */
	public boolean tick(LivingEntity entity) {
		if (duration > 0) {
			if (potion.func_76397_a(duration, amplifier))
				potion.func_76394_a(entity, amplifier);
			duration--;
		}
		return duration > 0;
	}

	@Override
	public String toString() {
		return potion.getRegistryName() + " " + duration;
	}
}
