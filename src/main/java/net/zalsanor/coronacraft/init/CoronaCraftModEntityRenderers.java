/*
 * Binds the RandomcoronaspawnEntity type to its renderer when the client's renderer-registration
 * event fires on the mod bus.
 */
package net.zalsanor.coronacraft.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.zalsanor.coronacraft.client.renderer.RandomcoronaspawnRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CoronaCraftModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(
				CoronaCraftModEntities.RANDOMCORONASPAWN.get(),
				RandomcoronaspawnRenderer::new);
	}
}
