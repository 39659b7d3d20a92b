// Stand-in for Forge's class; the chain of player and entity events above it is folded in here.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event
{
	private final EntityPlayer player;
	private final EnumHand hand;
	private final BlockPos pos;

	protected PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos)
	{
		this.player = player;
		this.hand = hand;
		this.pos = pos;
	}

	public EntityPlayer getEntityPlayer() { return this.player; }

	public EnumHand getHand() { return this.hand; }

	public BlockPos getPos() { return this.pos; }

	public World getWorld() { return this.player.field_70170_p; }

	/** Posted when a player right-clicks a block. */
	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent
	{
		public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos)
		{
			super(player, hand, pos);
		}
	}
}
