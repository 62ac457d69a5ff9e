/*
 * Queues the five machine block entity types in a deferred register under "corona_craft". Each
 * supplier pairs an entity constructor with the one block that may host it. Because the suppliers
 * run only at registry time, the blocks must already be registered; the main mod class attaches
 * this register to the mod bus after the block register.
 */
package net.zalsanor.coronacraft.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zalsanor.coronacraft.block.entity.DnaMachineBlockEntity;
import net.zalsanor.coronacraft.block.entity.ThreadMachineBlockEntity;
import net.zalsanor.coronacraft.block.entity.TitaniumFurnaceBlockEntity;
import net.zalsanor.coronacraft.block.entity.UltraFurnaceBlockEntity;
import net.zalsanor.coronacraft.block.entity.VaccineMakingMachineBlockEntity;

public class CoronaCraftModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES,
			"corona_craft");
	// Each type is named after its block and built only once the blocks exist.
	public static final RegistryObject<BlockEntityType<?>> DNA_MACHINE = REGISTRY.register("dna_machine",
			() -> BlockEntityType.Builder.m_155273_(DnaMachineBlockEntity::new, CoronaCraftModBlocks.DNA_MACHINE.get()).m_58966_(null));
	/**
	 * Bound to THREAD_MACHINE alone, so placing any other block never creates this entity.
	 */
	public static final RegistryObject<BlockEntityType<?>> THREAD_MACHINE = REGISTRY.register("thread_machine",
			() -> BlockEntityType.Builder.m_155273_(ThreadMachineBlockEntity::new, CoronaCraftModBlocks.THREAD_MACHINE.get()).m_58966_(null));
	/**
	 * The registry name must match the one the block entity passes to its super constructor
	 * through this handle's get().
	 */
	public static final RegistryObject<BlockEntityType<?>> TITANIUM_FURNACE = REGISTRY.register("titanium_furnace",
			() -> BlockEntityType.Builder.m_155273_(TitaniumFurnaceBlockEntity::new, CoronaCraftModBlocks.TITANIUM_FURNACE.get()).m_58966_(null));
	/**
	 * Resolving ULTRA_FURNACE inside the lambda is what delays the block lookup until
	 * registration.
	 */
	public static final RegistryObject<BlockEntityType<?>> ULTRA_FURNACE = REGISTRY.register("ultra_furnace",
			() -> BlockEntityType.Builder.m_155273_(UltraFurnaceBlockEntity::new, CoronaCraftModBlocks.ULTRA_FURNACE.get()).m_58966_(null));
	/**
	 * Each RegistryObject must be registered once under a unique name in this register.
	 */
	public static final RegistryObject<BlockEntityType<?>> VACCINE_MAKING_MACHINE = REGISTRY.register("vaccine_making_machine",
			() -> BlockEntityType.Builder.m_155273_(VaccineMakingMachineBlockEntity::new, CoronaCraftModBlocks.VACCINE_MAKING_MACHINE.get())
					.m_58966_(null));
}
