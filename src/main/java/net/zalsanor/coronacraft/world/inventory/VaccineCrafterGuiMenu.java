/*
 * Builds the vaccine crafter menu: three machine slots backed by the block entity at the position
 * from the opening data, then the player's storage and hotbar. These are offset to start 20 px
 * across and 98 px down. MachinesTest fills slots 0 and 1 with mutated water and a blood needle
 * and reads the vaccine from slot 2.
 */
package net.zalsanor.coronacraft.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;
import net.zalsanor.coronacraft.init.CoronaCraftModMenus;

public class VaccineCrafterGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * MachinesTest reads these by reflection, so they must stay public int fields named x, y and
	 * z; they are 0 if extraData is null.
	 */
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public VaccineCrafterGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoronaCraftModMenus.VACCINE_CRAFTER_GUI, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// Binds to the machine at the given position; without one the slots hold a throwaway container.
		Container internal = new SimpleContainer(3);
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			if (this.world.m_7702_(pos) instanceof Container container)
				internal = container;
		}
		this.customSlots.put(0, this.m_38897_(new Slot(internal, 0, 40, 40)));
		this.customSlots.put(1, this.m_38897_(new Slot(internal, 1, 40, 66)));
		this.customSlots.put(2, this.m_38897_(new Slot(internal, 2, 90, 53)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 20 + sj * 18, 98 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 20 + si * 18, 156));
	}

	/**
	 * Returns true for every player, so this menu is never closed for being invalid.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
