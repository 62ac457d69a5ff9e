// Stand-in for Minecraft's EntityRenderers.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
	/**
	 * Public here; Minecraft keeps its provider map private.
	 */
	public static final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
}
