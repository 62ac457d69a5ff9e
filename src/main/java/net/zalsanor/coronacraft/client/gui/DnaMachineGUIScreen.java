/*
 * Client screen for a DnaMachineGUIMenu showing a background, four 16x16 icons, two text labels
 * and a DNA button. The constructor takes the world, block coordinates and player from the menu.
 * The button sends a DnaMachineGUIButtonMessage with id 0 to the server and also invokes
 * DnaMachineGUIButtonMessage.handleButtonAction locally with the same values. m_7856_ sets
 * m_90926_ to true and m_7379_ sets it to false.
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
import net.zalsanor.coronacraft.network.DnaMachineGUIButtonMessage;
import net.zalsanor.coronacraft.world.inventory.DnaMachineGUIMenu;

public class DnaMachineGUIScreen extends AbstractContainerScreen<DnaMachineGUIMenu> {
	/**
	 * Refers to DnaMachineGUIMenu.guistate itself, so both classes see one map.
	 */
	private static final HashMap<String, Object> guistate = DnaMachineGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public DnaMachineGUIScreen(DnaMachineGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("corona_craft:textures/dna_machine_gui.png");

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
		// The background is drawn first and the icons after it, so the icons appear over it;
		// reordering would let the background cover them.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/water_bucket.png"));
		// Icon layout relative to f_97735_/f_97736_: blood at (+6, +25), water bucket at (+33,
		// +25) and usb at (+60, +25), in a row 27 apart. mutationedwater0 sits below the bucket at
		// (+33, +43), 18 lower.
		this.m_93133_(ms, this.f_97735_ + 33, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/blood.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/usb.png"));
		this.m_93133_(ms, this.f_97735_ + 60, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/mutationedwater0.png"));
		this.m_93133_(ms, this.f_97735_ + 33, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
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
		this.f_96547_.m_92883_(ms, "Dna Machine", 33, 7, -12829636);
		// The second label starts at x 104, to the right of the first at 33. Both use the same
		// colour value and no f_97735_ offset.
		this.f_96547_.m_92883_(ms, "Blood to dna", 104, 5, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets to false what m_7856_ set to true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// At 34 wide, this button is narrower than the other machine buttons (39 or 40); it sits
		// at (+115, +43).
		this.m_142416_(new Button(this.f_97735_ + 115, this.f_97736_ + 43, 34, 20, new TextComponent("DNA"), e -> {
			CoronaCraftMod.PACKET_HANDLER.sendToServer(new DnaMachineGUIButtonMessage(0, x, y, z));
			DnaMachineGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
