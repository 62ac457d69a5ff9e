/*
 * Client screen for a VaccineCrafterGuiMenu: a 200x180 background, a title and a craft button. The
 * button sends a VaccineCrafterGuiButtonMessage carrying id 0 and the menu's block coordinates to
 * the server. It then calls VaccineCrafterGuiButtonMessage.handleButtonAction with the client's
 * player on this side.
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
import net.zalsanor.coronacraft.network.VaccineCrafterGuiButtonMessage;
import net.zalsanor.coronacraft.world.inventory.VaccineCrafterGuiMenu;

public class VaccineCrafterGuiScreen extends AbstractContainerScreen<VaccineCrafterGuiMenu> {
	/**
	 * Points at the menu's static map rather than holding its own.
	 */
	private static final HashMap<String, Object> guistate = VaccineCrafterGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public VaccineCrafterGuiScreen(VaccineCrafterGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 200;
		// 200x180 is passed into the background draw in m_7286_, so any change here alters that
		// draw too.
		this.f_97727_ = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("corona_craft:textures/vaccine_crafter_gui.png");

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
		RenderSystem.m_157456_(0, texture);
		// Only the background is drawn here; unlike the thread machine and DNA screens, there are
		// no icon overlays.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			// Key code 256 is swallowed with a return of true; every other key goes to super.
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
		// The title at (107, 11) gets no f_97735_/f_97736_ offset, unlike the button at (+125,
		// +62).
		this.f_96547_.m_92883_(ms, "Vaccine Crafter", 107, 11, -12829636);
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
		// Id 0 is the only id this screen sends, and the same id reaches both the server and the
		// local handler.
		this.m_142416_(new Button(this.f_97735_ + 125, this.f_97736_ + 62, 40, 20, new TextComponent("craft"), e -> {
			CoronaCraftMod.PACKET_HANDLER.sendToServer(new VaccineCrafterGuiButtonMessage(0, x, y, z));
			VaccineCrafterGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
