/*
 * Registers one monster entity type and supplies its attributes. The type is queued in a deferred
 * register. The class also listens on the mod event bus, so attribute creation pairs the
 * registered type with the attribute set built by the entity class.
 */
package net.zalsanor.coronacraft.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zalsanor.coronacraft.entity.RandomcoronaspawnEntity;

/**
 * The MOD bus is required because attribute creation is a mod-bus event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CoronaCraftModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, "corona_craft");
	/**
	 * The type is built at registry time with a 0.6 by 1.8 hitbox, and the name passed to m_20712_
	 * matches the registry name.
	 */
	public static final RegistryObject<EntityType<RandomcoronaspawnEntity>> RANDOMCORONASPAWN = REGISTRY.register("randomcoronaspawn",
			() -> EntityType.Builder.<RandomcoronaspawnEntity>m_20704_(RandomcoronaspawnEntity::new, MobCategory.MONSTER)
					.m_20699_(0.6f, 1.8f).m_20712_("randomcoronaspawn"));

	// A living entity cannot spawn without its attributes.
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// RANDOMCORONASPAWN.get() is safe here because entity registration has finished before
		// this event fires.
		event.put(RANDOMCORONASPAWN.get(), RandomcoronaspawnEntity.createAttributes().m_22265_());
	}
}
