/*
 * Queues every mod item into one deferred item register: plain items built from their own classes,
 * block items made by the block() helper, and a spawn egg linked to the entity register. Static
 * initializers run in declaration order, so each RegistryObject handle is created when the class
 * loads, while the suppliers build the items later during registration. Block items depend on two
 * other classes: blocks are read lazily inside the supplier, but creative tabs are read eagerly at
 * class load.
 */
package net.zalsanor.coronacraft.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zalsanor.coronacraft.item.BatteryItem;
import net.zalsanor.coronacraft.item.BloodFilledNeedle0Item;
import net.zalsanor.coronacraft.item.BloodFilledNeedle1Item;
import net.zalsanor.coronacraft.item.BloodFilledNeedle2Item;
import net.zalsanor.coronacraft.item.BloodFilledNeedle3Item;
import net.zalsanor.coronacraft.item.BloodFilledNeedleItem;
import net.zalsanor.coronacraft.item.BloodNeedleItem;
import net.zalsanor.coronacraft.item.BlueThreadItem;
import net.zalsanor.coronacraft.item.CoronaTestItem;
import net.zalsanor.coronacraft.item.CottonItemItem;
import net.zalsanor.coronacraft.item.FakeMaskItem;
import net.zalsanor.coronacraft.item.HammerItem;
import net.zalsanor.coronacraft.item.MaskItem;
import net.zalsanor.coronacraft.item.MedicineItem;
import net.zalsanor.coronacraft.item.MutatedWaterItem;
import net.zalsanor.coronacraft.item.RedCoalItemItem;
import net.zalsanor.coronacraft.item.ThreadItem;
import net.zalsanor.coronacraft.item.TitaniumIngotItem;
import net.zalsanor.coronacraft.item.USB0Item;
import net.zalsanor.coronacraft.item.USB1Item;
import net.zalsanor.coronacraft.item.USB2Item;
import net.zalsanor.coronacraft.item.USB3Item;
import net.zalsanor.coronacraft.item.USB4Item;
import net.zalsanor.coronacraft.item.USBItem;
import net.zalsanor.coronacraft.item.UraniumDustItem;
import net.zalsanor.coronacraft.item.UraniumIngotItem;
import net.zalsanor.coronacraft.item.VaccineItem;

/**
 * Item registrations sharing the "corona_craft" namespace with the blocks.
 */
public class CoronaCraftModItems {
	/**
	 * Every item below is queued here under the "corona_craft" namespace. Nothing is built until
	 * Forge fires the item registry event, and each name may appear only once in this register.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"corona_craft");
	/**
	 * block() reads the tab value now, during class initialization. CoronaCraftModTabs.load() must
	 * therefore run before this class is first touched, or these block items get a null tab.
	 */
	public static final RegistryObject<Item> TITANIUM_ORE = block(CoronaCraftModBlocks.TITANIUM_ORE,
			CoronaCraftModTabs.TAB_BLOCKS);
	/**
	 * Plain items go through REGISTRY.register directly; the supplier defers construction until
	 * the item registry event.
	 */
	public static final RegistryObject<Item> RED_COAL_ITEM = REGISTRY.register("red_coal_item",
			() -> new RedCoalItemItem());
	public static final RegistryObject<Item> TITANIUM_INGOT = REGISTRY.register("titanium_ingot",
			() -> new TitaniumIngotItem());
	/**
	 * Its name comes from the block's id, so it stays in step with the block register without a
	 * string here.
	 */
	public static final RegistryObject<Item> ULTRA_FURNACE = block(CoronaCraftModBlocks.ULTRA_FURNACE,
			CoronaCraftModTabs.TAB_BLOCKS);
	public static final RegistryObject<Item> URANIUM_ORE = block(CoronaCraftModBlocks.URANIUM_ORE,
			CoronaCraftModTabs.TAB_BLOCKS);
	public static final RegistryObject<Item> URANIUM_INGOT = REGISTRY.register("uranium_ingot",
			() -> new UraniumIngotItem());
	public static final RegistryObject<Item> TITANIUM_FURNACE = block(CoronaCraftModBlocks.TITANIUM_FURNACE,
			CoronaCraftModTabs.TAB_BLOCKS);
	/**
	 * Any item class with a no-argument constructor can be added this way; only the name must be
	 * unique.
	 */
	public static final RegistryObject<Item> BATTERY = REGISTRY.register("battery", () -> new BatteryItem());
	public static final RegistryObject<Item> HAMMER = REGISTRY.register("hammer", () -> new HammerItem());
	public static final RegistryObject<Item> URANIUM_DUST = REGISTRY.register("uranium_dust",
			() -> new UraniumDustItem());
	/**
	 * Armor pieces are registered through their nested Helmet classes, not through the outer
	 * class.
	 */
	public static final RegistryObject<Item> MASK_HELMET = REGISTRY.register("mask_helmet",
			() -> new MaskItem.Helmet());
	public static final RegistryObject<Item> FAKE_MASK_HELMET = REGISTRY.register("fake_mask_helmet",
			() -> new FakeMaskItem.Helmet());
	public static final RegistryObject<Item> DNA_MACHINE = block(CoronaCraftModBlocks.DNA_MACHINE,
			CoronaCraftModTabs.TAB_BLOCKS);
	public static final RegistryObject<Item> BLOOD_NEEDLE = REGISTRY.register("blood_needle",
			() -> new BloodNeedleItem());
	/**
	 * Each needle variant is a separate item class under its own name, and the variants are
	 * unrelated in this register.
	 */
	public static final RegistryObject<Item> BLOOD_FILLED_NEEDLE = REGISTRY.register("blood_filled_needle",
			() -> new BloodFilledNeedleItem());
	public static final RegistryObject<Item> VACCINE = REGISTRY.register("vaccine", () -> new VaccineItem());
	public static final RegistryObject<Item> THREAD_MACHINE = block(CoronaCraftModBlocks.THREAD_MACHINE,
			CoronaCraftModTabs.TAB_BLOCKS);
	public static final RegistryObject<Item> THREAD = REGISTRY.register("thread", () -> new ThreadItem());
	public static final RegistryObject<Item> CORONA_TEST = REGISTRY.register("corona_test",
			() -> new CoronaTestItem());
	public static final RegistryObject<Item> USB = REGISTRY.register("usb", () -> new USBItem());
	/**
	 * The numbered names are distinct strings, so registration order (1, 2, then 0) has no effect
	 * on their ids.
	 */
	public static final RegistryObject<Item> BLOOD_FILLED_NEEDLE_1 = REGISTRY.register("blood_filled_needle_1",
			() -> new BloodFilledNeedle1Item());
	public static final RegistryObject<Item> BLOOD_FILLED_NEEDLE_2 = REGISTRY.register("blood_filled_needle_2",
			() -> new BloodFilledNeedle2Item());
	public static final RegistryObject<Item> BLOOD_FILLED_NEEDLE_0 = REGISTRY.register("blood_filled_needle_0",
			() -> new BloodFilledNeedle0Item());
	/**
	 * Each USB variant is its own item class; adding another needs a new name and a new field.
	 */
	public static final RegistryObject<Item> USB_0 = REGISTRY.register("usb_0", () -> new USB0Item());
	public static final RegistryObject<Item> USB_1 = REGISTRY.register("usb_1", () -> new USB1Item());
	public static final RegistryObject<Item> USB_2 = REGISTRY.register("usb_2", () -> new USB2Item());
	/**
	 * Shares TAB_BLOCKS with the other machines, read when this field initializes.
	 */
	public static final RegistryObject<Item> VACCINE_MAKING_MACHINE = block(CoronaCraftModBlocks.VACCINE_MAKING_MACHINE,
			CoronaCraftModTabs.TAB_BLOCKS);
	public static final RegistryObject<Item> USB_3 = REGISTRY.register("usb_3", () -> new USB3Item());
	public static final RegistryObject<Item> BLOOD_FILLED_NEEDLE_3 = REGISTRY.register("blood_filled_needle_3",
			() -> new BloodFilledNeedle3Item());
	public static final RegistryObject<Item> MUTATED_WATER = REGISTRY.register("mutated_water",
			() -> new MutatedWaterItem());
	public static final RegistryObject<Item> USB_4 = REGISTRY.register("usb_4", () -> new USB4Item());

	/**
	 * ForgeSpawnEggItem takes the entity as a supplier, so the egg can be created before the
	 * entity type itself is resolved.
	 */
	public static final RegistryObject<Item> RANDOMCORONASPAWN = REGISTRY.register("randomcoronaspawn_spawn_egg",
			() -> new ForgeSpawnEggItem(CoronaCraftModEntities.RANDOMCORONASPAWN, -1, -1,
					new Item.Properties().m_41491_(null)));
	/**
	 * The cotton item and the cotton block item below are separate registrations with different
	 * names.
	 */
	public static final RegistryObject<Item> COTTON_ITEM = REGISTRY.register("cotton_item",
			() -> new CottonItemItem());
	/**
	 * Unlike the other block items, this one goes into CreativeModeTab.f_40750_ rather than
	 * TAB_BLOCKS.
	 */
	public static final RegistryObject<Item> COTTON_BLOCK = block(CoronaCraftModBlocks.COTTON_BLOCK,
			CreativeModeTab.f_40750_);
	/**
	 * Later fields can be added anywhere in the class; each gets its handle when the class
	 * initializes.
	 */
	public static final RegistryObject<Item> MEDICINE = REGISTRY.register("medicine", () -> new MedicineItem());
	/**
	 * Declared last, this is the final entry queued before the helper method.
	 */
	public static final RegistryObject<Item> BLUE_THREAD = REGISTRY.register("blue_thread",
			() -> new BlueThreadItem());

	/**
	 * Registers a BlockItem named after the block's registry id, so renaming the block also
	 * renames its item.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// block.get() stays inside the supplier because the block exists only once Forge has
		// registered blocks, which happens before items.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
