/*
 * Defines an ore feature for the uranium ore block that places veins only in the levels listed in
 * generate_dimensions, plus a rule test that decides which existing blocks a vein may replace.
 * feature() creates the feature, wraps it with an OreConfiguration of vein size 8 into
 * CONFIGURED_FEATURE, then adds count, square spread, height range and biome filter placement into
 * PLACED_FEATURE. placedFeature() just returns that stored holder, so it stays null until
 * feature() has been called. The nested rule test registers its type on the mod event bus at
 * common setup, and its single INSTANCE is the configuration's target.
 */
package net.zalsanor.coronacraft.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.zalsanor.coronacraft.init.CoronaCraftModBlocks;

public class UraniumOreFeature extends OreFeature {

	/**
	 * Set only by feature(); every call overwrites all three with new objects, and reads made
	 * before the first call get null.
	 */
	public static UraniumOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	
	public static Feature<?> feature() {
		FEATURE = new UraniumOreFeature();
		// Combines the shared rule test, a state of the ore block and a vein size of 8;
		// URANIUM_ORE.get() is read here, so the block must exist by the time feature() runs.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("corona_craft:uranium_ore", FEATURE, 
			new OreConfiguration(UraniumOreFeatureRuleTest.INSTANCE, CoronaCraftModBlocks.URANIUM_ORE.get().m_49966_(), 8));
		// One attempt per chunk from CountPlacement 1, moved to a random x and z inside the chunk
		// by InSquarePlacement, y limited to between the anchors built from 3 and 48, and
		// BiomeFilter rejecting biomes that don't list this placed feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("corona_craft:uranium_ore", CONFIGURED_FEATURE, List.of(
			CountPlacement.m_191628_(1),
			InSquarePlacement.m_191715_(),
			HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(3), VerticalAnchor.m_158922_(48)),
			BiomeFilter.m_191561_()));
		return FEATURE;
	}
	
	public static Holder<PlacedFeature> placedFeature() {
		// Gives back the holder feature() last stored, or null before it has run.
		return PLACED_FEATURE;
	}
	
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	
	/**
	 * One key in a Set.of; letting the ore appear in another level means adding that level's key
	 * here.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	
	public UraniumOreFeature() {
		super(OreConfiguration.f_67837_);
	}
	
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Only generate in the allowed dimensions
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
	
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class UraniumOreFeatureRuleTest extends RuleTest {
		static final UraniumOreFeatureRuleTest INSTANCE = new UraniumOreFeatureRuleTest();
		/**
		 * Codec.unit has no fields to read, so any decode returns INSTANCE.
		 */
		private static final Codec<UraniumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<UraniumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under corona_craft:uranium_ore_match, giving the type
			// returned by m_7319_ an id for serialization.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("corona_craft:uranium_ore_match"), CUSTOM_MATCH);
		}
		
		private List<Block> base_blocks = null;
		
		// Matches the blocks the ore may replace; the list is built on first use
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			// Matches on the block of the state, not the full state, so all property variants of a
			// listed block pass.
			return base_blocks.contains(blockAt.m_60734_());
		}
		
		@Override
		protected RuleTestType<?> m_7319_() {
			// Connects this rule to its registered type and so to CODEC.
			return CUSTOM_MATCH;
		}
	}

}
