/*
 * Turns a blood-filled needle, an Items.f_42447_ stack and a USB into one mutated water in the
 * player's open dna machine menu. It runs on the server when button 0's message arrives. It checks
 * every input and the output before changing anything.
 */
package net.zalsanor.coronacraft.procedures;

import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.zalsanor.coronacraft.init.CoronaCraftModItems;
import net.zalsanor.coronacraft.world.inventory.DnaMachineGUIMenu;

public class BloodToDnaProcedure {
	public static void execute(Entity entity) {
		// Acts on the server's menu only, so the screen's own call on the client changes nothing.
		if (!(entity instanceof ServerPlayer _player && _player.f_36096_ instanceof DnaMachineGUIMenu _menu))
			return;
		// Slots 0 to 2 are inputs and slot 3 is the output.
		Map<Integer, Slot> _slots = _menu.get();
		ItemStack blood = _slots.get(0).m_7993_();
		ItemStack water = _slots.get(1).m_7993_();
		ItemStack usb = _slots.get(2).m_7993_();
		Item needle = blood.m_41720_();
		Item result = CoronaCraftModItems.MUTATED_WATER.get();
		// Any of the five blood-filled needles will do.
		if (needle != CoronaCraftModItems.BLOOD_FILLED_NEEDLE.get() && needle != CoronaCraftModItems.BLOOD_FILLED_NEEDLE_0.get()
				&& needle != CoronaCraftModItems.BLOOD_FILLED_NEEDLE_1.get() && needle != CoronaCraftModItems.BLOOD_FILLED_NEEDLE_2.get()
				&& needle != CoronaCraftModItems.BLOOD_FILLED_NEEDLE_3.get())
			return;
		// Only the plain USB item matches; USB0 to USB4 are refused.
		if (water.m_41720_() != Items.f_42447_ || usb.m_41720_() != CoronaCraftModItems.USB.get())
			return;
		ItemStack output = _slots.get(3).m_7993_();
		// The output must pass m_41619_ or hold mutated water below m_41741_; e.g. with m_41613_
		// at 63 of 64 the craft goes ahead, at 64 it stops.
		if (!output.m_41619_() && (output.m_41720_() != result || output.m_41613_() >= output.m_41741_()))
			return;
		// Inputs are used only after every check has passed, so a blocked output costs nothing.
		blood.m_41774_(1);
		water.m_41774_(1);
		usb.m_41774_(1);
		if (output.m_41619_())
			_slots.get(3).m_5852_(new ItemStack(result));
		else
			output.m_41769_(1);
	}
}
