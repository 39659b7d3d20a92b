/*
 * Stone-material container block whose tile entity is a `DTFlamerTile`. Whenever a neighbour
 * changes, the block reads the redstone power reaching its position and passes on/off to the tile.
 * The tile then decides what the flamer does.
 */
package norlefen.dungeontactics.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import norlefen.dungeontactics.blocks.tileentities.DTFlamerTile;

public class DTFlamerBlock extends BlockContainer
{
	/**
	 * Direction the flamer points. The tests place it facing `EAST`.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
	
	public DTFlamerBlock()
	{
		super(Material.field_151576_e);
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new DTFlamerTile();
	}
	
	/**
	 * Neighbour-change hook. The tile counts as powered exactly when the redstone input at `pos`
	 * is above 0. The `instanceof` check skips positions with no flamer tile.
	 */
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		TileEntity tile = worldIn.func_175625_s(pos);
		if (tile instanceof DTFlamerTile) ((DTFlamerTile)tile).setPowered(worldIn.func_175687_A(pos) > 0);
	}
}
