/*
 * Carries a vaccine crafter button press to the server as four ints: the button id, x, y and z.
 * buffer encodes the press and the buffer constructor decodes it. handler then puts
 * handleButtonAction on the main thread with the sending player. registerMessage gives all three
 * to CoronaCraftMod.addNetworkMessage at common setup, so this must run before the first press is
 * sent.
 */
package net.zalsanor.coronacraft.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.zalsanor.coronacraft.CoronaCraftMod;
import net.zalsanor.coronacraft.procedures.VaccineCrafterCraftProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VaccineCrafterGuiButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Read order matches buffer's write order; e.g. 0, 2, 64, -9 come back as buttonID 0 and x, y,
	 * z 2, 64, -9.
	 */
	public VaccineCrafterGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public VaccineCrafterGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(VaccineCrafterGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(VaccineCrafterGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queuing onto the main thread keeps the craft in step with other changes to the sender's
		// menu.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only id 0 triggers anything: VaccineCrafterCraftProcedure with the sending player.
		if (buttonID == 0)
			VaccineCrafterCraftProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CoronaCraftMod.addNetworkMessage(VaccineCrafterGuiButtonMessage.class, VaccineCrafterGuiButtonMessage::buffer, VaccineCrafterGuiButtonMessage::new, VaccineCrafterGuiButtonMessage::handler);
	}
}
