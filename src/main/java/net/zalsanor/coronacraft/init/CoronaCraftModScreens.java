/*
 * On client setup, hands each of the five menu types from CoronaCraftModMenus to
 * MenuScreens.m_96206_, paired with its screen's constructor. It relies on those menu types
 * existing, which holds once CoronaCraftModMenus has been initialised.
 */
package net.zalsanor.coronacraft.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.zalsanor.coronacraft.client.gui.DnaMachineGUIScreen;
import net.zalsanor.coronacraft.client.gui.ThreadMachineGuiScreen;
import net.zalsanor.coronacraft.client.gui.TitaniumFurnaceGuiScreen;
import net.zalsanor.coronacraft.client.gui.UltraFurnaceGuiScreen;
import net.zalsanor.coronacraft.client.gui.VaccineCrafterGuiScreen;

/**
 * Limited to the client dist, so these screen classes are never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CoronaCraftModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Each menu type needs its own call, so a type added to CoronaCraftModMenus needs a
		// matching line here.
		MenuScreens.m_96206_(CoronaCraftModMenus.DNA_MACHINE_GUI, DnaMachineGUIScreen::new);
		MenuScreens.m_96206_(CoronaCraftModMenus.THREAD_MACHINE_GUI, ThreadMachineGuiScreen::new);
		MenuScreens.m_96206_(CoronaCraftModMenus.TITANIUM_FURNACE_GUI, TitaniumFurnaceGuiScreen::new);
		MenuScreens.m_96206_(CoronaCraftModMenus.ULTRA_FURNACE_GUI, UltraFurnaceGuiScreen::new);
		MenuScreens.m_96206_(CoronaCraftModMenus.VACCINE_CRAFTER_GUI, VaccineCrafterGuiScreen::new);
	}
}
