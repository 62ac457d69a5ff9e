/*
 * Client screen for the titanium furnace menu. It takes its block position and player from the
 * menu and draws a 176 by 166 background with two fixed icons and a title. It adds a Smelt button
 * that sends a TitaniumFurnaceGuiButtonMessage with id 0 to the server and also calls
 * handleButtonAction locally with the same arguments. m_7856_ passes true to m_90926_ and m_7379_
 * passes false.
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
import net.zalsanor.coronacraft.network.TitaniumFurnaceGuiButtonMessage;
import net.zalsanor.coronacraft.world.inventory.TitaniumFurnaceGuiMenu;

public class TitaniumFurnaceGuiScreen extends AbstractContainerScreen<TitaniumFurnaceGuiMenu> {
	private final static HashMap<String, Object> guistate = TitaniumFurnaceGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public TitaniumFurnaceGuiScreen(TitaniumFurnaceGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// m_7286_ passes each of these two values twice to m_93133_ for the background.
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("corona_craft:textures/titanium_furnace_gui.png");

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

		// Slot 0 is rebound before each draw, so every m_93133_ call uses the image bound just
		// before it.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);


		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/battery.png"));
		// Battery icon, 16 by 16, placed 80 right and 49 down from the origin; the coal icon below
		// sits at offset 42, 52.
		this.m_93133_(ms, this.f_97735_ + 80, this.f_97736_ + 49, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/coalred.png"));
		this.m_93133_(ms, this.f_97735_ + 42, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true without reaching super.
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
		// Title drawn at the fixed offset 47, 6.
		this.f_96547_.m_92883_(ms, "Titanium furnace", 47f, 6f, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false to m_90926_, pairing with the true passed in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Button placed 124 right and 52 down from the origin, 39 by 20.
		this.m_142416_(new Button(this.f_97735_ + 124, this.f_97736_ + 52, 39, 20, new TextComponent("Smelt"),
				e -> {
					// Button id 0 and this block position go to the server, and the next line runs
					// the same action on the client.
					CoronaCraftMod.PACKET_HANDLER
							.sendToServer(new TitaniumFurnaceGuiButtonMessage(0, x, y, z));
					TitaniumFurnaceGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}
