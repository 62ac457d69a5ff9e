/*
 * Renders RandomcoronaspawnEntity as a humanoid mob with an added armor layer, using one fixed
 * texture for every instance.
 */
package net.zalsanor.coronacraft.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.zalsanor.coronacraft.entity.RandomcoronaspawnEntity;

public class RandomcoronaspawnRenderer
		extends HumanoidMobRenderer<RandomcoronaspawnEntity, HumanoidModel<RandomcoronaspawnEntity>> {
	public RandomcoronaspawnRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius given to HumanoidMobRenderer; the body model comes from
		// the layer context.m_174023_ returns for ModelLayers.f_171162_.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		this.m_115326_(
				new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)),
						new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(RandomcoronaspawnEntity entity) {
		// The entity argument is ignored, so every instance shares this texture.
		return new ResourceLocation("corona_craft:textures/fake.png");
	}
}
