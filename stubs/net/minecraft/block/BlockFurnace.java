// Stand-in for the game's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFurnace extends BlockContainer
{
	public BlockFurnace()
	{
		super(Material.field_151576_e);
	}

	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityFurnace();
	}

	/** Swaps furnace and lit furnace, keeping the tile entity. */
	public static void func_176446_a(boolean active, World world, BlockPos pos)
	{
		TileEntity tile = world.func_175625_s(pos);
		// Sets the default state and loses the facing that the game's method carries over.
		world.func_180501_a(pos, (active ? Blocks.field_150470_am : Blocks.field_150460_al).func_176223_P(), 3);
		if (tile != null) world.func_175690_a(pos, tile);
	}
}
