/*
 * A block entity holding the vaccine machine's three-slot inventory and building its menu. It has
 * no crafting logic, and the inherited container code uses the list returned by m_7086_. The menu
 * it opens is a VaccineCrafterGuiMenu, whose name differs from the block's name.
 */
package net.zalsanor.coronacraft.block.entity;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.zalsanor.coronacraft.init.CoronaCraftModBlockEntities;
import net.zalsanor.coronacraft.world.inventory.VaccineCrafterGuiMenu;

public class VaccineMakingMachineBlockEntity extends RandomizableContainerBlockEntity {
	/**
	 * Three empty slots to start; VaccineCrafterGuiMenu must expect this count.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.m_122780_(3, ItemStack.f_41583_);

	public VaccineMakingMachineBlockEntity(BlockPos position, BlockState state) {
		super(CoronaCraftModBlockEntities.VACCINE_MAKING_MACHINE.get(), position, state);
	}

	@Override
	public int m_6643_() {
		// Tied to the list length, not to the 3 above, so it stays accurate after the list is
		// replaced.
		return stacks.size();
	}

	@Override
	public Component m_6820_() {
		return new TextComponent("vaccine_making_machine");
	}

	@Override
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// A new buffer per call holds this.f_58858_ via m_130064_, so the server-side menu gets
		// position data in the same form as the client.
		return new VaccineCrafterGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}

	@Override
	public NonNullList<ItemStack> m_7086_() {
		return this.stacks;
	}

	@Override
	public void m_6520_(NonNullList<ItemStack> stacks) {
		// The inventory becomes exactly this list object, with no copy and no size check.
		this.stacks = stacks;
	}
}
