// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final ServerLevel overworld = new ServerLevel(this, Level.f_46428_);
	private final ServerLevel nether = new ServerLevel(this, Level.f_46429_);
	public final ServerPlayer player = new ServerPlayer(overworld);
	public final Map<ResourceLocation, BiomeGenerationSettingsBuilder> biomes = new LinkedHashMap<>();
	public final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> trades = new LinkedHashMap<>();

	public Commands m_129892_() {
		return commands;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public ServerLevel nether() {
		return nether;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, overworld, 4, "Server", new TextComponent("Server"), this, null);
	}

	/**
	 * Posts one world tick event for each phase and each of the overworld, nether and client
	 * level, and does nothing else; Minecraft's server tick runs the whole game step.
	 */
	public void tick() {
		for (Level level : List.of(overworld, nether, Minecraft.m_91087_().level))
			for (TickEvent.Phase phase : TickEvent.Phase.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(phase, level));
	}
}
