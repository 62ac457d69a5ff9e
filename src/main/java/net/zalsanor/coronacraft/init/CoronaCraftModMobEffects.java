/*
 * Keeps a deferred register of mob effects in the corona_craft namespace with a single entry,
 * covid, built from CovidMobEffect.
 */
package net.zalsanor.coronacraft.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zalsanor.coronacraft.potion.CovidMobEffect;

public class CoronaCraftModMobEffects {
	/**
	 * COVID resolves only once this register is attached to the mod bus and registration has run.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "corona_craft");
	// GametickProcedure gives it as corona_craft:covid.
	public static final RegistryObject<MobEffect> COVID = REGISTRY.register("covid", () -> new CovidMobEffect());
}
