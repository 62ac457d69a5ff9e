/*
 * Builds three creative-mode tabs into public static fields that stay null until load() runs, so
 * code reading them must run after it. Each tab hides its search bar on the client and shows one
 * registered mod item or block.
 */
package net.zalsanor.coronacraft.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CoronaCraftModTabs {
	public static CreativeModeTab TAB_ITEMS;
	public static CreativeModeTab TAB_ITEMS_1;
	public static CreativeModeTab TAB_BLOCKS;

	public static void load() {
		TAB_ITEMS = new CreativeModeTab("tabitems") {
			// The registry object is read each time this method is called, not when load() runs,
			// so it need only be registered before the tab first asks.
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(CoronaCraftModItems.RED_COAL_ITEM.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_ITEMS_1 = new CreativeModeTab("tabitems_1") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(CoronaCraftModItems.MASK_HELMET.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_BLOCKS = new CreativeModeTab("tabblocks") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(CoronaCraftModBlocks.TITANIUM_ORE.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
