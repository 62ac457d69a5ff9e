/*
 * A harmful mob effect with a fixed colour value and no overridden behaviour.
 */
package net.zalsanor.coronacraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CovidMobEffect extends MobEffect {
	public CovidMobEffect() {
		super(MobEffectCategory.HARMFUL, -13369549);
	}
}
