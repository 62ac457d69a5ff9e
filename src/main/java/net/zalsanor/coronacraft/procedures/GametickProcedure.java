/*
 * Drives the infection timeline once per tick for each server world. Entities tagged corona get
 * the covid effect refreshed and their CoronaTime score raised by one. Selectors on that score
 * then apply mining fatigue, then slowness and blindness, and finally kill. The commands run in
 * this order every tick, so each threshold is tested against the score just incremented.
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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GametickProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// WorldTickEvent fires in both START and END phases, so filtering on END runs the body
		// once per world per tick rather than twice, which keeps the one-point-per-tick pace the
		// thresholds assume.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.world);
		}
	}

	public static void execute(LevelAccessor world) {
		// Entry point for callers without an event; each call advances every tagged entity in that
		// world by one extra point.
		execute(null, world);
	}

	// Advances the infection timer and applies its staged effects, killing at the end
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The 10-second covid effect is reapplied every tick, so it never runs out while the tag
		// stays; the trailing true hides its particles, as it does for the later effects.
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(),
					"effect give @e[tag=corona,distance=0..] corona_craft:covid 10 0 true");
		// distance=0.. keeps each selector to this world, so every world's run adds one to its own
		// entities: one per tick at 20 ticks per second, 5000 is about 4 min 10 s, 10000 about 8
		// min 20 s and 12000 about 10 min.
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(),
					"scoreboard players add @e[tag=corona,distance=0..] CoronaTime 1");
		// These 4-second effects are renewed every tick, so they last as long as the score stays
		// at or above the threshold; 5000.. is open-ended, so fatigue continues through the later
		// stages.
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(),
					"effect give @e[tag=corona,distance=0..,scores={CoronaTime=5000..}] minecraft:mining_fatigue 4 0 true");
		// Worked case: an entity at 9999 becomes 10000 in the add above, so in this same tick it
		// also matches the fatigue, slowness and blindness selectors.
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(),
					"effect give @e[tag=corona,distance=0..,scores={CoronaTime=10000..}] minecraft:slowness 4 0 true");
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(),
					"effect give @e[tag=corona,distance=0..,scores={CoronaTime=10000..}] minecraft:blindness 4 0 true");
		// An entity at 11999 when the tick starts is pushed to 12000 by the add, receives that
		// tick's other effects, and is killed here in the same tick.
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(),
					"kill @e[tag=corona,distance=0..,scores={CoronaTime=12000..}]");
	}
}
