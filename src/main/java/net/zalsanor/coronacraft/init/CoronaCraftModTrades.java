/*
 * On Forge's main event bus, adds one red-coal trade at the second villager level for each of two
 * professions, each paying 5 of two vanilla items.
 */
package net.zalsanor.coronacraft.init;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CoronaCraftModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.f_35599_) {
			// Key 2 selects the second level's list, and the new listing goes after the trades
			// already in it; here it allows 10 uses, gives 5 experience and uses a 0.05 price
			// multiplier.
			trades.get(2).add(new BasicItemListing(new ItemStack(Items.f_42616_, 5),
					new ItemStack(Items.f_42413_, 5), new ItemStack(CoronaCraftModItems.RED_COAL_ITEM.get()), 10, 5, 0.05f));
		}
		// A second profession gets the same prices and reward, but only 3 uses before restocking.
		if (event.getType() == VillagerProfession.f_35591_) {
			trades.get(2).add(new BasicItemListing(new ItemStack(Items.f_42616_, 5),
					new ItemStack(Items.f_42413_, 5), new ItemStack(CoronaCraftModItems.RED_COAL_ITEM.get()), 3, 5, 0.05f));
		}
	}
}
