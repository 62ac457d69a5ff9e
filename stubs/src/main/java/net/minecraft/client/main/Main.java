// Stand-in for Minecraft's Main, the launcher.
package net.minecraft.client.main;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	private static MinecraftServer server;

	/**
	 * Unlike Minecraft's client launcher, which parses launch options and opens the game, this
	 * stub ticks the server from start() args[0] times (once with no argument; a non-number throws
	 * NumberFormatException), then prints what the mod registered, its network messages and the
	 * logged commands.
	 */
	public static void main(String[] args) {
		MinecraftServer server = start();
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 1;
		for (int i = 0; i < ticks; i++)
			server.tick();
		String modId = FMLJavaModLoadingContext.get().modId;
		System.out.println("Registered under " + modId + ":");
		for (Registry<?> registry : Registry.ALL)
			System.out.println("  " + registry.name + ": " + registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count());
		for (SimpleChannel channel : NetworkRegistry.channels) {
			System.out.println("Messages on " + channel.name + ":");
			channel.messages.forEach((type, message) -> System.out.println("  " + message.id() + " " + type.getName()));
		}
		System.out.println("Commands in " + ticks + " tick(s):");
		for (String command : server.m_129892_().log)
			System.out.println((server.m_129892_().failed.contains(command) ? "  FAILED " : "  ") + command);
	}

	/**
	 * Minecraft's Main has no such method. Here it fires registry, setup, biome, trade and
	 * world-load events in that order and caches the server, so later calls return it. Any failure
	 * becomes an IllegalStateException and nothing is cached.
	 */
	public static synchronized MinecraftServer start() {
		if (server != null)
			return server;
		try {
			IEventBus modBus = new EventBus(), forgeBus = MinecraftForge.EVENT_BUS;
			for (Class<?> type : loadMod(modBus)) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type);
			}
			for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.BLOCK_ENTITIES, ForgeRegistries.FEATURES, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.CONTAINERS))
				postRegister(modBus, registry);
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			modBus.post(new EntityAttributeCreationEvent());
			MinecraftServer server = new MinecraftServer();
			Minecraft minecraft = new Minecraft(server, new ClientLevel(Level.f_46428_));
			for (String biome : List.of("plains", "forest", "nether_wastes")) {
				server.biomes.put(new ResourceLocation(biome), new BiomeGenerationSettingsBuilder());
				forgeBus.post(new BiomeLoadingEvent(new ResourceLocation(biome), server.biomes.get(new ResourceLocation(biome))));
			}
			for (VillagerProfession profession : List.of(VillagerProfession.FARMER, VillagerProfession.f_35591_, VillagerProfession.LIBRARIAN, VillagerProfession.CLERIC, VillagerProfession.f_35599_)) {
				Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
				for (int level = 1; level <= 5; level++)
					trades.put(level, new ArrayList<>());
				server.trades.put(profession, trades);
				forgeBus.post(new VillagerTradesEvent(trades, profession));
			}
			for (Level level : List.of(server.overworld(), server.nether(), minecraft.level))
				forgeBus.post(new WorldEvent.Load(level));
			return Main.server = server;
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
	}

	private static <T> void postRegister(IEventBus bus, IForgeRegistry<T> registry) {
		bus.post(new RegistryEvent.Register<>(registry));
	}

	private static List<Class<?>> loadMod(IEventBus modBus) throws Exception {
		ClassLoader loader = Main.class.getClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the classpath");
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text.substring(Math.max(0, text.indexOf("[[mods]]"))));
		if (!id.find())
			throw new IllegalStateException("No modId in " + toml);
		String modId = id.group(1);
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			JarURLConnection connection = (JarURLConnection) toml.openConnection();
			connection.setUseCaches(false);
			try (JarFile jar = connection.getJarFile()) {
				jar.stream().forEach(entry -> names.add(entry.getName()));
			}
		} else {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.forEach(file -> names.add(root.relativize(file).toString().replace('\\', '/')));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		Class<?> modClass = null;
		for (String name : names) {
			if (!name.endsWith(".class") || name.matches("(net/minecraft|net/minecraftforge|com/mojang)/.*"))
				continue;
			Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
			classes.add(type);
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && !mod.value().equals(modId))
				throw new IllegalStateException("@Mod(\"" + mod.value() + "\") on " + type.getName() + " is not the modId " + modId + " of mods.toml");
			if (mod != null)
				modClass = type;
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
		new FMLJavaModLoadingContext(modId, modBus);
		modClass.getDeclaredConstructor().newInstance();
		return classes;
	}
}
