/*
 * Builds one menu type for each of the five machine screens and registers all five when the menu
 * registry event fires on the mod bus. Each type is made through IForgeMenuType.create and named
 * in the corona_craft namespace. CoronaCraftModScreens later reads the same static instances on
 * the client. A type therefore has to be declared and registered here before a screen or an open
 * request can refer to it.
 */
package net.zalsanor.coronacraft.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;
import net.zalsanor.coronacraft.world.inventory.DnaMachineGUIMenu;
import net.zalsanor.coronacraft.world.inventory.ThreadMachineGuiMenu;
import net.zalsanor.coronacraft.world.inventory.TitaniumFurnaceGuiMenu;
import net.zalsanor.coronacraft.world.inventory.UltraFurnaceGuiMenu;
import net.zalsanor.coronacraft.world.inventory.VaccineCrafterGuiMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CoronaCraftModMenus {
	// The Forge factory lets the client menu read the block position sent with the open request.
	public static final MenuType<DnaMachineGUIMenu> DNA_MACHINE_GUI = register("dna_machine_gui", DnaMachineGUIMenu::new);
	public static final MenuType<ThreadMachineGuiMenu> THREAD_MACHINE_GUI = register("thread_machine_gui", ThreadMachineGuiMenu::new);
	public static final MenuType<TitaniumFurnaceGuiMenu> TITANIUM_FURNACE_GUI = register("titanium_furnace_gui", TitaniumFurnaceGuiMenu::new);
	public static final MenuType<UltraFurnaceGuiMenu> ULTRA_FURNACE_GUI = register("ultra_furnace_gui", UltraFurnaceGuiMenu::new);
	public static final MenuType<VaccineCrafterGuiMenu> VACCINE_CRAFTER_GUI = register("vaccine_crafter_gui", VaccineCrafterGuiMenu::new);

	/**
	 * Wraps the factory in a Forge menu type and names it; e.g. "ultra_furnace_gui" becomes
	 * corona_craft:ultra_furnace_gui.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> factory) {
		MenuType<T> menuType = IForgeMenuType.create(factory);
		menuType.setRegistryName(new ResourceLocation("corona_craft", registryname));
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// These are the same instances built at class initialisation, so the registry and the
		// screen bindings share one object per menu.
		event.getRegistry().registerAll(DNA_MACHINE_GUI, THREAD_MACHINE_GUI, TITANIUM_FURNACE_GUI, ULTRA_FURNACE_GUI, VACCINE_CRAFTER_GUI);
	}
}
