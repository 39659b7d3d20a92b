// Stand-in for the game's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.world.World;

public class BlockBrewingStand extends BlockContainer
{
	public BlockBrewingStand()
	{
		super(Material.field_151573_f);
	}

	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityBrewingStand();
	}
}
