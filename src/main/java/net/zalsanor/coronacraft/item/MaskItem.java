/*
 * Armour on ArmorMaterials.f_40453_. The abstract base forwards any slot and properties to
 * ArmorItem. Its one concrete form, the nested Helmet, pins the head slot and TAB_ITEMS_1 with no
 * stack value.
 */
package net.zalsanor.coronacraft.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.zalsanor.coronacraft.init.CoronaCraftModTabs;

public abstract class MaskItem extends ArmorItem {
	public MaskItem(EquipmentSlot slot, Item.Properties properties) {
		super(ArmorMaterials.f_40453_, slot, properties);
	}

	public static class Helmet extends MaskItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(CoronaCraftModTabs.TAB_ITEMS_1));
		}
	}
}
