/*
 * A decorative block with no block entity and no click handling; its only behaviour beyond its
 * properties is choosing a render layer on the client.
 */
package net.zalsanor.coronacraft.block;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.zalsanor.coronacraft.init.CoronaCraftModBlocks;

public class CottonBlockBlock extends Block {
	public CottonBlockBlock() {
		// Every CottonBlockBlock instance gets this same property chain, so changing an argument
		// here changes every placed cotton block.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_60955_());
	}

	// Client only: the plant's see-through texture needs the cutout layer.
	public static void registerRenderLayer() {
		// COTTON_BLOCK.get() resolves only after block registration, so this must run from client
		// setup and never during mod construction.
		ItemBlockRenderTypes.setRenderLayer(CoronaCraftModBlocks.COTTON_BLOCK.get(), RenderType.m_110463_());
	}
}
