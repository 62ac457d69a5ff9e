/*
 * Smelts titanium ore with red coal into one titanium ingot in the player's open titanium furnace
 * menu, on the server when button 0's message arrives. Ore and coal sit in slots 0 and 1, the
 * battery in slot 2 and the result in slot 3.
 */
package net.zalsanor.coronacraft.procedures;

import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.zalsanor.coronacraft.init.CoronaCraftModItems;
import net.zalsanor.coronacraft.world.inventory.TitaniumFurnaceGuiMenu;

public class TitaniumFurnaceSmeltProcedure {
	public static void execute(Entity entity) {
		// Acts on the server's menu only, so the screen's own call on the client changes nothing.
		if (!(entity instanceof ServerPlayer _player && _player.f_36096_ instanceof TitaniumFurnaceGuiMenu _menu))
			return;
		Map<Integer, Slot> _slots = _menu.get();
		ItemStack ore = _slots.get(0).m_7993_();
		ItemStack coal = _slots.get(1).m_7993_();
		Item result = CoronaCraftModItems.TITANIUM_INGOT.get();
		// The battery in slot 2 is needed but stays.
		if (ore.m_41720_() != CoronaCraftModItems.TITANIUM_ORE.get() || coal.m_41720_() != CoronaCraftModItems.RED_COAL_ITEM.get()
				|| _slots.get(2).m_7993_().m_41720_() != CoronaCraftModItems.BATTERY.get())
			return;
		ItemStack output = _slots.get(3).m_7993_();
		// Stops if the output can't take one more ingot. To go ahead it must pass m_41619_, or
		// hold titanium ingots with m_41613_ below m_41741_.
		if (!output.m_41619_() && (output.m_41720_() != result || output.m_41613_() >= output.m_41741_()))
			return;
		// Ore and coal are used only after all checks, and the battery is not touched.
		ore.m_41774_(1);
		coal.m_41774_(1);
		// An empty output gets a new stack of one ingot; otherwise the existing stack grows by
		// one.
		if (output.m_41619_())
			_slots.get(3).m_5852_(new ItemStack(result));
		else
			output.m_41769_(1);
	}
}
