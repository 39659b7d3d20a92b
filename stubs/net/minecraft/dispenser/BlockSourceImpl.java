// Stand-in for the game's class: the dispenser block a behaviour is called for.
package net.minecraft.dispenser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSourceImpl extends PositionImpl implements IBlockSource
{
	private final World world;
	private final BlockPos pos;

	public BlockSourceImpl(World world, BlockPos pos)
	{
		super(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
		this.world = world;
		this.pos = pos;
	}

	public World func_82618_k() { return this.world; }

	public IBlockState func_189992_e() { return this.world.func_180495_p(this.pos); }

	public BlockPos func_180699_d() { return this.pos; }
}
