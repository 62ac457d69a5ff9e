// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		// Fixed window id 1 and an in-process client screen; Forge uses the next counter id and
		// sends a packet.
		AbstractContainerMenu menu = provider.m_7208_(1, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_36096_ = menu;
		MenuType<?> type = menu.getType();
		Minecraft minecraft = Minecraft.m_91087_();
		AbstractContainerMenu clientMenu = type.create(1, minecraft.f_91074_.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
		minecraft.f_91074_.f_36096_ = clientMenu;
		Screen screen = MenuScreens.create(type, clientMenu, minecraft.f_91074_.m_150109_(), provider.m_5446_());
		if (screen != null)
			minecraft.m_91152_(screen);
	}
}
