// Stand-in for the game's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer
{
	public static final PropertyDirection field_176459_a = PropertyDirection.func_177712_a("facing", EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST);

	public BlockChest()
	{
		super(Material.field_151575_d);
	}

	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityChest();
	}

	/** Turns the chest away from the first solid horizontal neighbour. */
	public IBlockState func_176458_f(World world, BlockPos pos, IBlockState state)
	{
		// First solid neighbour wins here; the game turns only for exactly one full neighbour and
		// no adjacent chest.
		for (EnumFacing facing : field_176459_a.func_177700_c()) {
			if (world.func_175677_d(pos.func_177972_a(facing), false)) return state.func_177226_a(field_176459_a, facing.func_176734_d());
		}
		return state;
	}
}
