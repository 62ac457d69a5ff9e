/*
 * Combines a mutated water and a blood needle into one vaccine in the player's open vaccine
 * crafter menu, on the server when button 0's message arrives. Its water input is what
 * BloodToDnaProcedure makes.
 */
package net.zalsanor.coronacraft.procedures;

import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.zalsanor.coronacraft.init.CoronaCraftModItems;
import net.zalsanor.coronacraft.world.inventory.VaccineCrafterGuiMenu;

public class VaccineCrafterCraftProcedure {
	public static void execute(Entity entity) {
		// Acts on the server's menu only, so the screen's own call on the client changes nothing.
		if (!(entity instanceof ServerPlayer _player && _player.f_36096_ instanceof VaccineCrafterGuiMenu _menu))
			return;
		Map<Integer, Slot> _slots = _menu.get();
		ItemStack water = _slots.get(0).m_7993_();
		ItemStack needle = _slots.get(1).m_7993_();
		Item result = CoronaCraftModItems.VACCINE.get();
		// Only BLOOD_NEEDLE matches here; none of the BLOOD_FILLED_NEEDLE items do.
		if (water.m_41720_() != CoronaCraftModItems.MUTATED_WATER.get() || needle.m_41720_() != CoronaCraftModItems.BLOOD_NEEDLE.get())
			return;
		ItemStack output = _slots.get(2).m_7993_();
		// e.g. a vaccine stack with m_41613_ 5 of 64 passes, while a stack of any other item
		// blocks the craft.
		if (!output.m_41619_() && (output.m_41720_() != result || output.m_41613_() >= output.m_41741_()))
			return;
		// Both inputs are used only after the output check has passed.
		water.m_41774_(1);
		needle.m_41774_(1);
		if (output.m_41619_())
			_slots.get(2).m_5852_(new ItemStack(result));
		else
			output.m_41769_(1);
	}
}
