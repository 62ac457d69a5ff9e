/*
 * Client screen for the ultra furnace menu. It reads the block position and player from the menu
 * and draws a 189 by 189 background with two fixed icons and a title. It adds a Smelt button that
 * sends an UltraFurnaceGuiButtonMessage with id 0 to the server and also calls handleButtonAction
 * locally with the same arguments. m_7856_ passes true to m_90926_ and m_7379_ passes false.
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
import net.zalsanor.coronacraft.network.UltraFurnaceGuiButtonMessage;
import net.zalsanor.coronacraft.world.inventory.UltraFurnaceGuiMenu;

public class UltraFurnaceGuiScreen extends AbstractContainerScreen<UltraFurnaceGuiMenu> {
	private final static HashMap<String, Object> guistate = UltraFurnaceGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public UltraFurnaceGuiScreen(UltraFurnaceGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 189;
		// Both values are 189, larger than the 176 by 166 of the other screens. m_7286_ passes
		// each of them twice to m_93133_, so the background image is drawn at this size.
		this.f_97727_ = 189;
	}

	private static final ResourceLocation texture = new ResourceLocation("corona_craft:textures/ultra_furnace_gui.png");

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

		// Slot 0 is rebound before every draw, so each m_93133_ call uses the image bound just
		// before it.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);


		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/ultrafurnacepng.png"));
		// Furnace icon, 16 by 16, placed 83 right and 41 down from the origin; the coal icon sits
		// at offset 49, 63.
		this.m_93133_(ms, this.f_97735_ + 83, this.f_97736_ + 41, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/coalred.png"));
		this.m_93133_(ms, this.f_97735_ + 49, this.f_97736_ + 63, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true, so super never
		// receives it.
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
		// Title drawn at the fixed offset 24, 4.
		this.f_96547_.m_92883_(ms, "Ultra furnace", 24f, 4f, -12829636);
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
		// Button placed 127 right and 14 down from the origin, 40 by 20.
		this.m_142416_(new Button(this.f_97735_ + 127, this.f_97736_ + 14, 40, 20, new TextComponent("Smelt"),
				e -> {
					// The server receives button id 0 with this block position, and the following
					// line repeats the action on the client.
					CoronaCraftMod.PACKET_HANDLER
							.sendToServer(new UltraFurnaceGuiButtonMessage(0, x, y, z));
					UltraFurnaceGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}
