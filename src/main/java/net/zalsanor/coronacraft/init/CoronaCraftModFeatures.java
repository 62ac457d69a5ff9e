/*
 * Registers two ore features and injects their placed forms into biomes as they load. Feature
 * objects come from the ore classes' factory methods through a deferred register. The
 * BiomeLoadingEvent handler then appends each ore's placed feature to the biome's underground-ore
 * step. It does this only when that ore's biome set is null or contains the loading biome.
 */
package net.zalsanor.coronacraft.init;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zalsanor.coronacraft.world.features.ores.TitaniumOreFeature;
import net.zalsanor.coronacraft.world.features.ores.UraniumOreFeature;

/**
 * With no bus given, this subscribes to the Forge bus, where BiomeLoadingEvent is posted.
 */
@Mod.EventBusSubscriber
public class CoronaCraftModFeatures {
	/**
	 * The main mod class attaches this register to the mod bus, so the feature objects exist
	 * before biomes load.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "corona_craft");
	public static final RegistryObject<Feature<?>> TITANIUM_ORE = REGISTRY.register("titanium_ore", TitaniumOreFeature::feature);
	public static final RegistryObject<Feature<?>> URANIUM_ORE = REGISTRY.register("uranium_ore", UraniumOreFeature::feature);

	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// This is the biome's own list, so adding to it changes generation directly; nothing is
		// returned.
		List<Holder<PlacedFeature>> ores = event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
		// A null set means every biome.
		if (TitaniumOreFeature.GENERATE_BIOMES == null || TitaniumOreFeature.GENERATE_BIOMES.contains(event.getName()))
			ores.add(TitaniumOreFeature.placedFeature());
		// Checked independently of titanium, so one biome can receive both ores, either one, or
		// neither.
		if (UraniumOreFeature.GENERATE_BIOMES == null || UraniumOreFeature.GENERATE_BIOMES.contains(event.getName()))
			ores.add(UraniumOreFeature.placedFeature());
	}
}
