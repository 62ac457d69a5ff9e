// Stand-in for Minecraft's PlacementUtils.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
	public static final Registry<PlacedFeature> REGISTRY = new Registry<>("placed_feature");

	/**
	 * Gives a direct holder over a local registry, where Minecraft returns a reference holder from
	 * its built-in registry.
	 */
	public static Holder<PlacedFeature> m_206509_(String id, Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
		return Holder.direct(Registry.m_122965_(REGISTRY, new ResourceLocation(id), new PlacedFeature(feature, placement)));
	}
}
