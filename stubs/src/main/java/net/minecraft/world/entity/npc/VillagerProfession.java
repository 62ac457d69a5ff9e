// Stand-in for Minecraft's VillagerProfession.
package net.minecraft.world.entity.npc;

public class VillagerProfession {
	public static final VillagerProfession f_35599_ = new VillagerProfession(), f_35591_ = new VillagerProfession();
	public static final VillagerProfession FARMER = new VillagerProfession(), LIBRARIAN = new VillagerProfession(), CLERIC = new VillagerProfession();
}
