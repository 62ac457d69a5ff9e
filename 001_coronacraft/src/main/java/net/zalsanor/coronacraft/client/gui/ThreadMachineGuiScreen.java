/*
 * Client screen for a ThreadMachineGuiMenu. The constructor copies the menu's world, block
 * coordinates and player; m_7286_ paints a background plus four 16x16 icons, m_7027_ writes the
 * title, and m_7856_ adds a Craft button. The button sends a ThreadMachineGuiButtonMessage to the
 * server and also calls that message's handleButtonAction locally. m_7856_ sets m_90926_ to true
 * and m_7379_ sets it back to false, so the two calls stay paired.
 */
package net.zalsanor.coronacraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.zalsanor.coronacraft.CoronaCraftMod;
import net.zalsanor.coronacraft.network.ThreadMachineGuiButtonMessage;
import net.zalsanor.coronacraft.world.inventory.ThreadMachineGuiMenu;

public class ThreadMachineGuiScreen extends AbstractContainerScreen<ThreadMachineGuiMenu> {
	/**
	 * Same map object as ThreadMachineGuiMenu.guistate, not a copy, so writes through either
	 * reference are seen by both.
	 */
	private static final HashMap<String, Object> guistate = ThreadMachineGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ThreadMachineGuiScreen(ThreadMachineGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("corona_craft:textures/thread_machine_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_93133_ below follows its own m_157456_ on slot 0, so keep a bind directly above
		// any new icon draw.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/battery.png"));
		// Offsets are from f_97735_/f_97736_: the battery sits at (+33, +7), and the three cotton
		// icons share row +43 at x +15, +33 and +51, 18 apart.
		this.m_93133_(ms, this.f_97735_ + 33, this.f_97736_ + 7, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/cotton.png"));
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/cotton.png"));
		this.m_93133_(ms, this.f_97735_ + 33, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/cotton.png"));
		this.m_93133_(ms, this.f_97735_ + 51, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed and returns true, so super never sees it; every other key
		// passes through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(ms, "Thread Machine", 48, 5, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.m_142416_(new Button(this.f_97735_ + 112, this.f_97736_ + 47, 40, 20, new TextComponent("Craft"), e -> {
			// Button id 0 and the block coordinates go to the server, and the same handler then
			// runs on this side with the client's player.
			CoronaCraftMod.PACKET_HANDLER.sendToServer(new ThreadMachineGuiButtonMessage(0, x, y, z));
			ThreadMachineGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
