/*
 * A plain item, set with TAB_ITEMS and 64; the thread machine's result when no dye is given.
 */
package net.zalsanor.coronacraft.item;

import net.minecraft.world.item.Item;
import net.zalsanor.coronacraft.init.CoronaCraftModTabs;

public class ThreadItem extends Item {
	public ThreadItem() {
		super(new Item.Properties().m_41491_(CoronaCraftModTabs.TAB_ITEMS).m_41487_(64));
	}
}
