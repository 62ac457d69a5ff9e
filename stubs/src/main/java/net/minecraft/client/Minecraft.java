// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static Minecraft instance;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final MinecraftServer server;
	public final ClientLevel level;
	public final LocalPlayer f_91074_;
	public Screen f_91080_;

	public Minecraft(MinecraftServer server, ClientLevel level) {
		instance = this;
		this.server = server;
		this.level = level;
		this.f_91074_ = new LocalPlayer(level);
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/**
	 * Just swaps screens; the real one may replace null with a title screen.
	 */
	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7379_();
		f_91080_ = screen;
		if (screen != null)
			screen.init(this);
	}
}
