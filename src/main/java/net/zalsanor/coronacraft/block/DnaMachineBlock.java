/*
 * A machine block that owns a DnaMachineBlockEntity and opens that entity's menu when used. On the
 * server, a click looks up the object at the clicked position. If that object is a MenuProvider,
 * it is handed to Forge's NetworkHooks, which sends the position to the client so the client can
 * build the matching menu. On the client, a static method also puts the block on the same render
 * layer the cotton block uses.
 */
package net.zalsanor.coronacraft.block;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.zalsanor.coronacraft.block.entity.DnaMachineBlockEntity;
import net.zalsanor.coronacraft.init.CoronaCraftModBlocks;

public class DnaMachineBlock extends Block implements EntityBlock {
	public DnaMachineBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(3f, 10f).m_60955_());
	}

	/**
	 * Client-only and must run after blocks are registered, because it resolves DNA_MACHINE.get().
	 */
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(CoronaCraftModBlocks.DNA_MACHINE.get(), RenderType.m_110463_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The ServerPlayer pattern limits menu opening to the server side; on the client this test
		// fails and nothing happens. A missing object, or one that is not a MenuProvider, also
		// opens nothing.
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof MenuProvider provider)
			NetworkHooks.openGui(player, provider, pos);
		// SUCCESS is returned on both sides whether or not a menu opened, so a click on this block
		// is always consumed.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each call builds a new entity whose inventory starts as four empty slots.
		return new DnaMachineBlockEntity(pos, state);
	}
}
