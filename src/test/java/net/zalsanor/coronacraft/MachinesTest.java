/*
 * Drives each machine the way a player would. Each test places the block, uses it as the server
 * player, checks the screen and both menus that open, and draws the screen. It then fills the
 * server menu's slots, presses the screen's button, closes with Esc and reads the slots. The
 * expected counts show how each recipe consumes inputs, when it refuses, and that results land in
 * the block entity rather than a throwaway container.
 */
package net.zalsanor.coronacraft;

import static net.zalsanor.coronacraft.init.CoronaCraftModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;
import net.zalsanor.coronacraft.client.gui.*;
import net.zalsanor.coronacraft.init.CoronaCraftModBlocks;
import net.zalsanor.coronacraft.network.TitaniumFurnaceGuiButtonMessage;
import net.zalsanor.coronacraft.world.inventory.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MachinesTest {
	private static MinecraftServer server;
	/**
	 * Moved one block east by every open, so each test gets an untouched block; has() reads the
	 * block entity here, so it must follow the open it checks.
	 */
	private static BlockPos pos = new BlockPos(0, 64, 0);

	@BeforeAll
	static void start() {
		server = Main.start();
	}

	// Places the machine at a fresh spot, the server player uses it, its screen opens on that block
	// and draws; the inputs go into the server menu's slots. Returns the server menu's machine slots.
	@SuppressWarnings("unchecked")
	private static Map<Integer, Slot> open(RegistryObject<Block> block, Class<?> screenType, Class<?> menuType, ItemStack... inputs)
			throws Exception {
		pos = new BlockPos(pos.m_123341_() + 1, 64, 0);
		ServerLevel level = server.overworld();
		BlockState state = block.get().m_49966_();
		level.m_7731_(pos, state, 3);
		// Using the block with a null hit result must open the screen on the client and the menu
		// on both sides.
		block.get().m_6227_(state, level, pos, server.player, InteractionHand.MAIN_HAND, null);
		Minecraft mc = Minecraft.m_91087_();
		assertInstanceOf(screenType, mc.f_91080_);
		AbstractContainerMenu menu = mc.f_91074_.f_36096_;
		assertInstanceOf(menuType, menu);
		// The menu must know the block it was opened on, read back through its public x, y and z
		// fields.
		assertEquals(pos, new BlockPos(menuType.getField("x").getInt(menu), menuType.getField("y").getInt(menu), menuType.getField("z").getInt(menu)));
		// Draws once with the mouse at 0, 0; any exception while drawing fails the test.
		mc.f_91080_.m_6305_(new PoseStack(), 0, 0, 0f);
		assertInstanceOf(menuType, server.player.f_36096_);
		// The server menu must implement Supplier of its slot map; input i goes to slot key i, and
		// a null entry leaves that slot untouched.
		Map<Integer, Slot> slots = ((java.util.function.Supplier<Map<Integer, Slot>>) server.player.f_36096_).get();
		for (int i = 0; i < inputs.length; i++)
			if (inputs[i] != null)
				slots.get(i).m_5852_(inputs[i]);
		return slots;
	}

	// Presses the screen's own button, then Esc closes the screen and both menus.
	private static Map<Integer, Slot> press(Map<Integer, Slot> slots, Class<?> menuType) {
		// Presses the first Button among the screen's renderables, so the action button must be
		// added before any other button.
		Minecraft mc = Minecraft.m_91087_();
		((Button) mc.f_91080_.renderables.stream().filter(w -> w instanceof Button).findFirst().orElseThrow()).m_5691_();
		close(menuType);
		return slots;
	}

	private static void close(Class<?> menuType) {
		Minecraft mc = Minecraft.m_91087_();
		// Key code 256 is GLFW's Escape; the screen must handle it, and both players must leave
		// this menu type.
		assertTrue(mc.f_91080_.m_7933_(256, 0, 0));
		assertNull(mc.f_91080_);
		assertFalse(menuType.isInstance(mc.f_91074_.f_36096_));
		assertFalse(menuType.isInstance(server.player.f_36096_));
	}

	private static ItemStack st(RegistryObject<Item> item, int count) {
		return new ItemStack(item.get(), count);
	}

	// Checks a slot's stack (count 0: empty) and, for outputs, that it lives in the block entity.
	private static void has(Map<Integer, Slot> slots, int index, Item item, int count) {
		ItemStack stack = slots.get(index).m_7993_();
		if (count == 0) {
			assertTrue(stack.m_41619_(), "slot " + index);
			return;
		}
		assertEquals(item, stack.m_41720_(), "slot " + index);
		assertEquals(count, stack.m_41613_(), "slot " + index);
		// Applied to every non-empty slot: the same instance proves the slot is backed by the
		// block entity at pos, not a throwaway container.
		assertSame(stack, ((Container) server.overworld().m_7702_(pos)).m_8020_(index));
	}

	@Test
	void titaniumFurnaceSmelts() throws Exception {
		Map<Integer, Slot> s = press(open(CoronaCraftModBlocks.TITANIUM_FURNACE, TitaniumFurnaceGuiScreen.class, TitaniumFurnaceGuiMenu.class,
				st(TITANIUM_ORE, 2), st(RED_COAL_ITEM, 2), st(BATTERY, 1)), TitaniumFurnaceGuiMenu.class);
		// One press takes one ore and one red coal and yields one ingot; the battery stays.
		has(s, 0, TITANIUM_ORE.get(), 1);
		has(s, 1, RED_COAL_ITEM.get(), 1);
		has(s, 2, BATTERY.get(), 1);
		has(s, 3, TITANIUM_INGOT.get(), 1);
	}

	@Test
	void ultraFurnaceSmelts() throws Exception {
		Map<Integer, Slot> s = press(open(CoronaCraftModBlocks.ULTRA_FURNACE, UltraFurnaceGuiScreen.class, UltraFurnaceGuiMenu.class,
				st(URANIUM_ORE, 1), st(RED_COAL_ITEM, 1)), UltraFurnaceGuiMenu.class);
		// Here the single ore and coal are used up, emptying both slots.
		has(s, 0, null, 0);
		has(s, 1, null, 0);
		has(s, 2, URANIUM_INGOT.get(), 1);
	}

	private static Map<Integer, Slot> thread(ItemStack dye) throws Exception {
		return press(open(CoronaCraftModBlocks.THREAD_MACHINE, ThreadMachineGuiScreen.class, ThreadMachineGuiMenu.class,
				st(BATTERY, 1), st(COTTON_ITEM, 1), st(COTTON_ITEM, 1), st(COTTON_ITEM, 2), dye), ThreadMachineGuiMenu.class);
	}

	@Test
	void threadMachineMakesThread() throws Exception {
		Map<Integer, Slot> s = thread(null);
		// Cotton is drawn one each from slots 1 to 3, and the battery is not consumed.
		has(s, 0, BATTERY.get(), 1);
		has(s, 1, null, 0);
		has(s, 2, null, 0);
		has(s, 3, COTTON_ITEM.get(), 1);
		has(s, 5, THREAD.get(), 1);
	}

	@Test
	void threadMachineWithBlueDyeMakesBlueThread() throws Exception {
		Map<Integer, Slot> s = thread(new ItemStack(Items.f_42494_, 2));
		// With dye in slot 4, one dye is used and the output becomes blue thread.
		has(s, 4, Items.f_42494_, 1);
		has(s, 5, BLUE_THREAD.get(), 1);
	}

	private static Map<Integer, Slot> dna(RegistryObject<Item> needle) throws Exception {
		return press(open(CoronaCraftModBlocks.DNA_MACHINE, DnaMachineGUIScreen.class, DnaMachineGUIMenu.class, st(needle, 1),
				new ItemStack(Items.f_42447_), st(USB, 1)), DnaMachineGUIMenu.class);
	}

	@Test
	void dnaMachineMakesMutatedWater() throws Exception {
		Map<Integer, Slot> s = dna(BLOOD_FILLED_NEEDLE);
		for (int i = 0; i < 3; i++)
			has(s, i, null, 0);
		has(s, 3, MUTATED_WATER.get(), 1);
		// dna() runs before has(), so has() reads the block placed by this second open.
		has(dna(BLOOD_FILLED_NEEDLE_2), 3, MUTATED_WATER.get(), 1);
	}

	@Test
	void vaccineCrafterMakesVaccineOntoAStack() throws Exception {
		Map<Integer, Slot> s = press(open(CoronaCraftModBlocks.VACCINE_MAKING_MACHINE, VaccineCrafterGuiScreen.class, VaccineCrafterGuiMenu.class,
				st(MUTATED_WATER, 1), st(BLOOD_NEEDLE, 1), st(VACCINE, 1)), VaccineCrafterGuiMenu.class);
		has(s, 0, null, 0);
		has(s, 1, null, 0);
		// A vaccine already in the output slot is stacked onto, giving 2.
		has(s, 2, VACCINE.get(), 2);
	}

	@Test
	void missingInputDoesNothing() throws Exception {
		Map<Integer, Slot> s = press(open(CoronaCraftModBlocks.TITANIUM_FURNACE, TitaniumFurnaceGuiScreen.class, TitaniumFurnaceGuiMenu.class,
				st(TITANIUM_ORE, 1), st(RED_COAL_ITEM, 1)), TitaniumFurnaceGuiMenu.class);
		// Without the battery in slot 2, the press changes nothing.
		has(s, 0, TITANIUM_ORE.get(), 1);
		has(s, 1, RED_COAL_ITEM.get(), 1);
		has(s, 3, null, 0);
	}

	@Test
	void otherItemInOutputBlocks() throws Exception {
		Map<Integer, Slot> s = press(open(CoronaCraftModBlocks.ULTRA_FURNACE, UltraFurnaceGuiScreen.class, UltraFurnaceGuiMenu.class,
				st(URANIUM_ORE, 1), st(RED_COAL_ITEM, 1), st(THREAD, 1)), UltraFurnaceGuiMenu.class);
		// A different item already in the output slot stops the craft and leaves the inputs
		// untouched.
		has(s, 0, URANIUM_ORE.get(), 1);
		has(s, 1, RED_COAL_ITEM.get(), 1);
		has(s, 2, THREAD.get(), 1);
	}

	private static ItemStack[] titaniumInputs() {
		return new ItemStack[] { st(TITANIUM_ORE, 1), st(RED_COAL_ITEM, 1), st(BATTERY, 1) };
	}

	@Test
	void screensLocalCallAloneChangesNothing() throws Exception {
		// Opens without pressing, so the server still holds one of each input.
		Map<Integer, Slot> s = open(CoronaCraftModBlocks.TITANIUM_FURNACE, TitaniumFurnaceGuiScreen.class, TitaniumFurnaceGuiMenu.class, titaniumInputs());
		Minecraft mc = Minecraft.m_91087_();
		// The client menu gets the inputs too, so a craft on the client would show.
		Map<Integer, Slot> c = ((TitaniumFurnaceGuiMenu) mc.f_91074_.f_36096_).get();
		for (int i = 0; i < 3; i++)
			c.get(i).m_5852_(titaniumInputs()[i]);
		// Runs the button's handler on the client player alone; neither the block entity nor the
		// client menu may change.
		TitaniumFurnaceGuiButtonMessage.handleButtonAction(mc.f_91074_, 0, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		close(TitaniumFurnaceGuiMenu.class);
		has(s, 0, TITANIUM_ORE.get(), 1);
		has(s, 3, null, 0);
		assertEquals(1, c.get(0).m_7993_().m_41613_());
		assertTrue(c.get(3).m_7993_().m_41619_());
	}
}
