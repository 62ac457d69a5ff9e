/*
 * Checks the mod's registered content on a running server. It covers the creative tabs the items
 * land in and that both ore features are listed for plains and nether wastes yet place ore only in
 * the overworld. It also checks that the corona mob has attributes, a spawn egg and a renderer
 * whose texture ships in the assets, and which render layer two blocks use.
 */
package net.zalsanor.coronacraft;

import static net.zalsanor.coronacraft.init.CoronaCraftModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.registries.RegistryObject;
import net.zalsanor.coronacraft.init.CoronaCraftModBlocks;
import net.zalsanor.coronacraft.init.CoronaCraftModEntities;
import net.zalsanor.coronacraft.init.CoronaCraftModTabs;
import net.zalsanor.coronacraft.world.features.ores.TitaniumOreFeature;
import net.zalsanor.coronacraft.world.features.ores.UraniumOreFeature;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ContentTest {
	static MinecraftServer server;

	@BeforeAll
	static void start() {
		// LauncherTest shows a second Main.start() returns the same server, so all test classes
		// share one world and its block changes.
		server = Main.start();
	}

	/**
	 * Passes only if every listed item reports this exact tab instance; a failure message names
	 * the item's registry id.
	 */
	static void assertTab(CreativeModeTab tab, List<RegistryObject<Item>> items) {
		for (RegistryObject<Item> item : items)
			assertSame(tab, item.get().m_41471_(), item.getId().toString());
	}

	@Test
	void creativeTabs() {
		// Each tab's icon must be the very item registered, not an equal copy.
		assertSame(RED_COAL_ITEM.get(), CoronaCraftModTabs.TAB_ITEMS.m_6976_().m_41720_());
		assertSame(MASK_HELMET.get(), CoronaCraftModTabs.TAB_ITEMS_1.m_6976_().m_41720_());
		assertSame(TITANIUM_ORE.get(), CoronaCraftModTabs.TAB_BLOCKS.m_6976_().m_41720_());
		assertTab(CoronaCraftModTabs.TAB_ITEMS, List.of(RED_COAL_ITEM, URANIUM_DUST, HAMMER, COTTON_ITEM, BLUE_THREAD));
		assertTab(CoronaCraftModTabs.TAB_ITEMS_1, List.of(MASK_HELMET, FAKE_MASK_HELMET, BLOOD_NEEDLE, BLOOD_FILLED_NEEDLE_3, VACCINE, USB_4));
		assertTab(CoronaCraftModTabs.TAB_BLOCKS, List.of(TITANIUM_ORE, URANIUM_ORE, DNA_MACHINE, VACCINE_MAKING_MACHINE));
		assertSame(CreativeModeTab.f_40750_, COTTON_BLOCK.get().m_41471_());
		assertNull(RANDOMCORONASPAWN.get().m_41471_());
	}

	// Stone all round, deepslate east of the origin and air above it; returns how many ore blocks it placed.
	static int place(ServerLevel level, boolean titanium, boolean placed) {
		// Fills the cube from -8, 12, -8 to 8, 28, 8, wiping whatever an earlier call left inside
		// it.
		for (int x = -8; x <= 8; x++)
			for (int y = 12; y <= 28; y++)
				for (int z = -8; z <= 8; z++)
					level.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(new BlockPos(1, 20, 0), Blocks.f_152550_.m_49966_(), 3);
		level.m_7731_(new BlockPos(0, 21, 0), Blocks.f_50016_.m_49966_(), 3);
		var config = (titanium ? TitaniumOreFeature.CONFIGURED_FEATURE : UraniumOreFeature.CONFIGURED_FEATURE).value().config();
		// The fixed seed 7 makes every run place the same ore, keeping the count checked in ores()
		// repeatable.
		var context = new FeaturePlaceContext<>(level, new Random(7), new BlockPos(0, 20, 0), config);
		assertEquals(placed, (titanium ? TitaniumOreFeature.FEATURE : UraniumOreFeature.FEATURE).m_142674_(context));
		// The two blocks set next to the origin must survive, so the feature must not overwrite
		// them.
		assertSame(Blocks.f_152550_, level.m_8055_(new BlockPos(1, 20, 0)).m_60734_());
		assertSame(Blocks.f_50016_, level.m_8055_(new BlockPos(0, 21, 0)).m_60734_());
		Block ore = (titanium ? CoronaCraftModBlocks.TITANIUM_ORE : CoronaCraftModBlocks.URANIUM_ORE).get();
		int count = 0;
		// Scans one block past the filled cube on every side, 19 cubed positions, so ore placed
		// just outside it still counts.
		for (int x = -9; x <= 9; x++)
			for (int y = 11; y <= 29; y++)
				for (int z = -9; z <= 9; z++)
					if (level.m_8055_(new BlockPos(x, y, z)).m_60734_() == ore)
						count++;
		return count;
	}

	@Test
	void ores() {
		for (String biome : List.of("minecraft:plains", "minecraft:nether_wastes")) {
			List<Holder<PlacedFeature>> ores = server.biomes.get(new ResourceLocation(biome)).getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
			assertTrue(ores.contains(TitaniumOreFeature.placedFeature()) && ores.contains(UraniumOreFeature.placedFeature()), biome);
		}
		// Runs titanium then uranium; each overworld run must report success and place 1 to 8 ore
		// blocks, each nether run must report failure and place none.
		for (boolean titanium : new boolean[] { true, false }) {
			int count = place(server.overworld(), titanium, true);
			assertTrue(count >= 1 && count <= 8, "placed " + count);
			assertEquals(0, place(server.nether(), titanium, false));
		}
	}

	@Test
	void coronaMob() {
		var type = CoronaCraftModEntities.RANDOMCORONASPAWN.get();
		// The entity type needs default attributes registered, and the egg, asked with no tag,
		// must give exactly this type.
		assertNotNull(DefaultAttributes.SUPPLIERS.get(type));
		assertSame(type, ((SpawnEggItem) RANDOMCORONASPAWN.get()).m_43228_(null));
		// Asks the registered renderer for its texture with a null entity, so the texture must not
		// depend on the entity; the file must also be on the test classpath.
		var renderer = EntityRenderers.providers.get(type).create(new EntityRendererProvider.Context());
		assertEquals("corona_craft:textures/fake.png", renderer.m_5478_(null).toString());
		assertNotNull(getClass().getResource("/assets/corona_craft/textures/fake.png"));
	}

	@Test
	void renderLayers() {
		assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.layers.get(CoronaCraftModBlocks.COTTON_BLOCK.get()));
		assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.layers.get(CoronaCraftModBlocks.DNA_MACHINE.get()));
	}
}
