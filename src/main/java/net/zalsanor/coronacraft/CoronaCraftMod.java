/*
 * Sets up the mod when the loader constructs it: it loads the tab holder, then attaches six
 * registries (blocks, items, entities, block entities, features, mob effects) to the mod event
 * bus. It also owns the one network channel that messages are registered on, each under an
 * increasing id.
 */
package net.zalsanor.coronacraft;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.zalsanor.coronacraft.init.CoronaCraftModBlockEntities;
import net.zalsanor.coronacraft.init.CoronaCraftModBlocks;
import net.zalsanor.coronacraft.init.CoronaCraftModEntities;
import net.zalsanor.coronacraft.init.CoronaCraftModFeatures;
import net.zalsanor.coronacraft.init.CoronaCraftModItems;
import net.zalsanor.coronacraft.init.CoronaCraftModMobEffects;
import net.zalsanor.coronacraft.init.CoronaCraftModTabs;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("corona_craft")
public class CoronaCraftMod {
	public static final Logger LOGGER = LogManager.getLogger(CoronaCraftMod.class);
	public static final String MODID = "corona_craft";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report the same PROTOCOL_VERSION string,
	 * since both acceptance checks are PROTOCOL_VERSION::equals.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next id handed out by addNetworkMessage. Ids follow registration order, so both sides must
	 * register messages in the same order for the ids to match.
	 */
	private static int messageID = 0;

	public CoronaCraftMod() {
		CoronaCraftModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CoronaCraftModBlocks.REGISTRY.register(bus);
		CoronaCraftModItems.REGISTRY.register(bus);
		CoronaCraftModEntities.REGISTRY.register(bus);
		CoronaCraftModBlockEntities.REGISTRY.register(bus);
		CoronaCraftModFeatures.REGISTRY.register(bus);
		CoronaCraftModMobEffects.REGISTRY.register(bus);
	}

	/**
	 * Registers a message type under the current messageID and then advances it, so the first call
	 * gets 0, the second 1, and so on.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
