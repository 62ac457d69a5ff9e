/*
 * Declares the mod's eight blocks in a deferred block register under the corona_craft namespace.
 * It also runs a render-layer hook for two of them during client setup. Each block is built by its
 * supplier only when the register fires, so until then the fields hold handles rather than blocks.
 */
package net.zalsanor.coronacraft.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zalsanor.coronacraft.block.CottonBlockBlock;
import net.zalsanor.coronacraft.block.DnaMachineBlock;
import net.zalsanor.coronacraft.block.ThreadMachineBlock;
import net.zalsanor.coronacraft.block.TitaniumFurnaceBlock;
import net.zalsanor.coronacraft.block.TitaniumOreBlock;
import net.zalsanor.coronacraft.block.UltraFurnaceBlock;
import net.zalsanor.coronacraft.block.UraniumOreBlock;
import net.zalsanor.coronacraft.block.VaccineMakingMachineBlock;

public class CoronaCraftModBlocks {
	/**
	 * Entries reach the game registry only once this register is attached to the mod event bus,
	 * and each name passed to register must be unique within it.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"corona_craft");
	/**
	 * The supplier is not called here; calling get() on the handle before registration has run
	 * fails instead of returning a block.
	 */
	public static final RegistryObject<Block> TITANIUM_ORE = REGISTRY.register("titanium_ore",
			() -> new TitaniumOreBlock());
	public static final RegistryObject<Block> ULTRA_FURNACE = REGISTRY.register("ultra_furnace",
			() -> new UltraFurnaceBlock());
	public static final RegistryObject<Block> URANIUM_ORE = REGISTRY.register("uranium_ore",
			() -> new UraniumOreBlock());
	public static final RegistryObject<Block> TITANIUM_FURNACE = REGISTRY.register("titanium_furnace",
			() -> new TitaniumFurnaceBlock());
	public static final RegistryObject<Block> DNA_MACHINE = REGISTRY.register("dna_machine",
			() -> new DnaMachineBlock());
	public static final RegistryObject<Block> THREAD_MACHINE = REGISTRY.register("thread_machine",
			() -> new ThreadMachineBlock());
	public static final RegistryObject<Block> VACCINE_MAKING_MACHINE = REGISTRY.register("vaccine_making_machine",
			() -> new VaccineMakingMachineBlock());
	public static final RegistryObject<Block> COTTON_BLOCK = REGISTRY.register("cotton_block",
			() -> new CottonBlockBlock());

	/**
	 * Bound to the mod bus on the physical client only, so this handler never runs on a dedicated
	 * server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Only the DNA machine and the cotton block get this call; the other six blocks
			// receive no render-layer setup here.
			DnaMachineBlock.registerRenderLayer();
			CottonBlockBlock.registerRenderLayer();
		}
	}
}
