// Stand-in for the game's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockLiquid extends Block
{
	public BlockLiquid(Material material)
	{
		super(material);
	}

	@Override
	public boolean func_176205_b(IBlockAccess world, BlockPos pos)
	{
		return this.field_149764_J != Material.field_151587_i;
	}
}
