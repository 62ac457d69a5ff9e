// Stand-in for Minecraft's ArmorItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
		// Material and slot are ignored here, unlike the game's armor item, which takes its
		// durability from them.
		super(properties.m_41503_(1));
	}
}
