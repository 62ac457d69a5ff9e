package net.zalsanor.coronacraft.procedures;

import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.zalsanor.coronacraft.init.CoronaCraftModItems;
import net.zalsanor.coronacraft.world.inventory.ThreadMachineGuiMenu;

public class ThreadMachineCraftProcedure {
	public static void execute(Entity entity) {
		// Acts on the server's menu only, so the screen's own call on the client changes nothing.
		if (!(entity instanceof ServerPlayer _player && _player.f_36096_ instanceof ThreadMachineGuiMenu _menu))
			return;
		Map<Integer, Slot> _slots = _menu.get();
		ItemStack dye = _slots.get(4).m_7993_();
		// Blue dye is optional: with it the result is blue thread and one dye is used. The battery in slot 0 stays.
		boolean blue = !dye.m_41619_();
		Item result = blue ? CoronaCraftModItems.BLUE_THREAD.get() : CoronaCraftModItems.THREAD.get();
		if (_slots.get(0).m_7993_().m_41720_() != CoronaCraftModItems.BATTERY.get() || blue && dye.m_41720_() != Items.f_42494_)
			return;
		for (int i = 1; i <= 3; i++)
			if (_slots.get(i).m_7993_().m_41720_() != CoronaCraftModItems.COTTON_ITEM.get())
				return;
		ItemStack output = _slots.get(5).m_7993_();
		if (!output.m_41619_() && (output.m_41720_() != result || output.m_41613_() >= output.m_41741_()))
			return;
		for (int i = 1; i <= 3; i++)
			_slots.get(i).m_7993_().m_41774_(1);
		if (blue)
			dye.m_41774_(1);
		if (output.m_41619_())
			_slots.get(5).m_5852_(new ItemStack(result));
		else
			output.m_41769_(1);
	}
}
