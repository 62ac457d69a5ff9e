/*
 * Checks the mod's start-up on the shared server: how many entries it adds to each registry, the
 * five button packets and their ids, and the commands run at level start and on each server tick.
 * It also checks the villager trades the mod adds. The command tests read the server's command
 * log, where each entry begins with the id of the dimension it ran in.
 */
package net.zalsanor.coronacraft;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.zalsanor.coronacraft.init.CoronaCraftModItems;
import net.zalsanor.coronacraft.network.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LauncherTest {
	static MinecraftServer server;

	@BeforeAll
	static void start() {
		server = Main.start();
	}

	/**
	 * Counts the ids in the mod's namespace within the registry of that name; an unknown name
	 * throws NoSuchElementException.
	 */
	static long registered(String registry) {
		return Registry.ALL.stream().filter(r -> r.name.equals(registry)).findFirst().orElseThrow().keySet().stream()
				.filter(id -> id.getNamespace().equals(CoronaCraftMod.MODID)).count();
	}

	@Test
	void load() {
		// A second start must return the same server rather than boot another.
		assertSame(server, Main.start());
		assertEquals(List.of(8L, 36L, 1L, 5L, 2L, 1L, 5L), List.of(registered("block"), registered("item"), registered("entity_type"),
				registered("block_entity_type"), registered("worldgen/feature"), registered("mob_effect"), registered("menu")));
		assertEquals(Set.of(DnaMachineGUIButtonMessage.class, ThreadMachineGuiButtonMessage.class, TitaniumFurnaceGuiButtonMessage.class,
				UltraFurnaceGuiButtonMessage.class, VaccineCrafterGuiButtonMessage.class), CoronaCraftMod.PACKET_HANDLER.messages.keySet());
		// Five messages mapped to a set of five ids means the ids 0 to 4 are all distinct.
		assertEquals(Set.of(0, 1, 2, 3, 4), Set.copyOf(CoronaCraftMod.PACKET_HANDLER.messages.values().stream().map(m -> m.id()).toList()));
	}

	@Test
	void worldStartRunsFourCommandsPerServerLevel() {
		List<String> log = server.m_129892_().log;
		// Reads from index 0, so the world-start commands must be the first logged: four in the
		// overworld, then the same four in the nether.
		for (int i = 0; i < 4; i++) {
			assertTrue(log.get(i).startsWith("minecraft:overworld "), log.get(i));
			assertEquals(log.get(i).replace("minecraft:overworld ", "minecraft:the_nether "), log.get(i + 4));
		}
		// One CoronaTime objective per level, and across the whole log eight commands that add an
		// objective or use tellraw.
		assertEquals(2, log.stream().filter(c -> c.endsWith(" scoreboard objectives add CoronaTime dummy")).count());
		assertEquals(8, log.stream().filter(c -> c.contains(" scoreboard objectives add ") || c.contains(" tellraw ")).count());
	}

	@Test
	void infectionTickRunsSixCommandsPerServerLevelAtEnd() {
		Commands commands = server.m_129892_();
		int before = commands.log.size();
		// A START phase on a server level and an END phase on the client level must both run
		// nothing.
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, server.overworld()));
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, Minecraft.m_91087_().level));
		assertEquals(before, commands.log.size());
		server.tick();
		List<String> tick = commands.log.subList(before, commands.log.size());
		assertEquals(12, tick.size());
		for (int i = 0; i < 6; i++) {
			assertTrue(tick.get(i).startsWith("minecraft:overworld "), tick.get(i));
			assertEquals(tick.get(i).replace("minecraft:overworld ", "minecraft:the_nether "), tick.get(i + 6));
			assertTrue(tick.get(i).contains("@e[tag=corona,distance=0.."), tick.get(i));
		}
		assertEquals("minecraft:overworld effect give @e[tag=corona,distance=0..] corona_craft:covid 10 0 true", tick.get(0));
		assertFalse(commands.failed.contains(tick.get(0)));
		// Returns 1 when the effect id resolves and 0 when it does not, so the mod's effect must
		// be registered as corona_craft:covid.
		assertEquals(1, commands.m_82117_(server.createCommandSourceStack(), "effect give @s corona_craft:covid"));
		assertEquals(0, commands.m_82117_(server.createCommandSourceStack(), "effect give @s corona_craft:no_such_effect"));
	}

	static void assertStack(Item item, int count, ItemStack stack) {
		assertSame(item, stack.m_41720_());
		assertEquals(count, stack.m_41613_());
	}

	@Test
	void weaponsmithAndFishermanSellRedCoalAtLevelTwo() {
		server.trades.forEach((profession, trades) -> {
			// Two professions sell red coal, with 10 and 3 uses; every other profession must have
			// no listing at any level.
			int uses = profession == VillagerProfession.f_35599_ ? 10 : profession == VillagerProfession.f_35591_ ? 3 : 0;
			for (int level = 1; level <= 5; level++)
				assertEquals(level == 2 && uses > 0 ? 1 : 0, trades.get(level).size(), "level " + level);
			if (uses == 0)
				return;
			BasicItemListing offer = (BasicItemListing) trades.get(2).get(0);
			assertStack(Items.f_42616_, 5, offer.price);
			assertStack(Items.f_42413_, 5, offer.price2);
			assertStack(CoronaCraftModItems.RED_COAL_ITEM.get(), 1, offer.forSale);
			assertEquals(uses, offer.maxTrades);
		});
		// The trade table must cover exactly five professions.
		assertEquals(5, server.trades.size());
	}
}
