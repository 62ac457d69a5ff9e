/*
 * A plain item, set with TAB_ITEMS_1 and 64; BloodToDnaProcedure makes it and
 * VaccineCrafterCraftProcedure uses it.
 */
package net.zalsanor.coronacraft.item;

import net.minecraft.world.item.Item;
import net.zalsanor.coronacraft.init.CoronaCraftModTabs;

public class MutatedWaterItem extends Item {
	public MutatedWaterItem() {
		super(new Item.Properties().m_41491_(CoronaCraftModTabs.TAB_ITEMS_1).m_41487_(64));
	}
}
