/*
 * A plain item with no behaviour of its own, set with TAB_ITEMS_1 and 64.
 */
package net.zalsanor.coronacraft.item;

import net.minecraft.world.item.Item;
import net.zalsanor.coronacraft.init.CoronaCraftModTabs;

public class USB4Item extends Item {
	public USB4Item() {
		super(new Item.Properties().m_41491_(CoronaCraftModTabs.TAB_ITEMS_1).m_41487_(64));
	}
}
