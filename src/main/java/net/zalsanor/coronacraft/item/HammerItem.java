package net.zalsanor.coronacraft.item;

import net.minecraft.world.item.Item;
import net.zalsanor.coronacraft.init.CoronaCraftModTabs;

public class HammerItem extends Item {
	public HammerItem() {
		// A durability makes it a single, unstackable tool.
		super(new Item.Properties().m_41491_(CoronaCraftModTabs.TAB_ITEMS).m_41503_(100));
	}
}
