/*
 * Sets up the scoreboard objectives the infection logic relies on and broadcasts a download
 * message whenever a world loads. Both the Forge event handler and the public overload lead into
 * the private execute. That method checks that the level is a ServerLevel, then runs four commands
 * in a fixed order, each through its own freshly built command source.
 */
package net.zalsanor.coronacraft.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the class's static handlers on the Forge event bus, so onWorldLoad is called without
 * any instance being created.
 */
@Mod.EventBusSubscriber
public class GamestartedProcedure {
	@SubscribeEvent
	public static void onWorldLoad(WorldEvent.Load event) {
		// Forge fires this once per loaded world, so on a server with several dimensions the body
		// runs several times; client-side worlds are skipped by the ServerLevel checks below.
		execute(event, event.getWorld());
	}

	public static void execute(LevelAccessor world) {
		// Lets other procedures run the same setup directly, with no event.
		execute(null, world);
	}

	// Runs the setup commands as a silent, permission level 4 command source
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Each command repeats the instanceof test and binds its own _level, so a non-server level
		// runs none of them. On a repeated world load the add fails for an objective that already
		// exists, and the following commands still run.
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(),
					"scoreboard objectives add CoronaTime dummy");
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(),
					"tellraw @a [{\"text\":\"To download Corona Apocolips mod https://links.example/download\",\"clickEvent\":{\"action\":\"open_url\",\"value\":\"https://downloads.example/mods/sample-mod/\"}}]");
		// Dummy objectives change only through commands, so MaskTimer and medic hold whatever
		// values other commands write into them.
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(),
					"scoreboard objectives add MaskTimer dummy");
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(),
					"scoreboard objectives add medic dummy");
	}
}
