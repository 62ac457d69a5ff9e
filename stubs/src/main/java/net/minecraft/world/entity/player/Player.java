// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) {
		@Override
		public boolean m_6875_(Player player) {
			return true;
		}
	};
	public AbstractContainerMenu f_36096_ = inventoryMenu;

	protected Player(Level level) {
		// Passes a null entity type, where the game's player passes the player type.
		super(null, level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_6915_() {
		f_36096_ = inventoryMenu;
	}
}
