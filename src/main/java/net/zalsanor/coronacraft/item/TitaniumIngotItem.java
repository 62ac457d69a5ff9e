/*
 * A plain item, set with TAB_ITEMS and 64; TitaniumFurnaceSmeltProcedure outputs one per smelt.
 */
package net.zalsanor.coronacraft.item;

import net.minecraft.world.item.Item;
import net.zalsanor.coronacraft.init.CoronaCraftModTabs;

public class TitaniumIngotItem extends Item {
	public TitaniumIngotItem() {
		super(new Item.Properties().m_41491_(CoronaCraftModTabs.TAB_ITEMS).m_41487_(64));
	}
}
