/*
 * Client screen for the thread machine menu. It copies the block position and player from the
 * menu, draws a background and five fixed icons, prints a title, and adds a Craft button. Clicking
 * the button sends a ThreadMachineGuiButtonMessage with id 0 and the stored coordinates to the
 * server. It also runs the same handleButtonAction locally with the stored player. m_7856_ passes
 * true to m_90926_ and m_7379_ passes false, so those two calls come as a pair.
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
	private final static HashMap<String, Object> guistate = ThreadMachineGuiMenu.guistate;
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
		// These two values are set to 176 and 166. m_7286_ passes each of them twice to m_93133_
		// when it draws the background.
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

		// Texture slot 0 is rebound before every draw, so each m_93133_ call uses the image bound
		// just before it.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);


		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/battery.png"));
		// Each icon is 16 by 16 and placed at the origin (f_97735_, f_97736_) plus a fixed offset.
		// For example, the battery sits 33 right and 7 down, and the three cotton icons step 18
		// apart at x offsets 15, 33 and 51.
		this.m_93133_(ms, this.f_97735_ + 33, this.f_97736_ + 7, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/cotton.png"));
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/cotton.png"));
		this.m_93133_(ms, this.f_97735_ + 33, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/cotton.png"));
		this.m_93133_(ms, this.f_97735_ + 51, this.f_97736_ + 43, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("corona_craft:textures/blue_dye.png"));
		this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 25, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true, so super never
		// receives it. All other keys go to super.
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
		// Title text drawn at the fixed offset 48, 5 with a packed int colour.
		this.f_96547_.m_92883_(ms, "Thread Machine", 48f, 5f, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false to m_90926_, the opposite of the true passed in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Button placed 112 right and 47 down from the origin, 40 wide and 20 tall.
		this.m_142416_(new Button(this.f_97735_ + 112, this.f_97736_ + 47, 40, 20, new TextComponent("Craft"),
				e -> {
					// The server gets button id 0 with this block position, and the next line
					// applies the same action on the client.
					CoronaCraftMod.PACKET_HANDLER
							.sendToServer(new ThreadMachineGuiButtonMessage(0, x, y, z));
					ThreadMachineGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}
