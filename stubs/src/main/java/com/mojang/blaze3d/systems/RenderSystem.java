// Stand-in for Mojang's RenderSystem.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static void m_157429_(float r, float g, float b, float a) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	/**
	 * Throws on missing textures, which the real method doesn't.
	 */
	public static void m_157456_(int slot, ResourceLocation texture) {
		String path = "assets/" + texture.getNamespace() + "/" + texture.m_135815_();
		if (RenderSystem.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + path);
	}
}
