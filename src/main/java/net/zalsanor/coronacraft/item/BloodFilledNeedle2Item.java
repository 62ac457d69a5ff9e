/*
 * A plain item, set with TAB_ITEMS_1 and 64; BloodToDnaProcedure accepts it as blood input.
 */
package net.zalsanor.coronacraft.item;

import net.minecraft.world.item.Item;
import net.zalsanor.coronacraft.init.CoronaCraftModTabs;

public class BloodFilledNeedle2Item extends Item {
	public BloodFilledNeedle2Item() {
		super(new Item.Properties().m_41491_(CoronaCraftModTabs.TAB_ITEMS_1).m_41487_(64));
	}
}
