/*
 * Block whose `explode` method blows up the block's position on the server. The tests expect a
 * flamer to remove both the keg and the flamer two blocks away.
 */
package norlefen.dungeontactics.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DTPowderkeg extends Block
{
	public DTPowderkeg()
	{
		super(Material.field_151590_u);
	}
	
	public void explode(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase igniter)
	{
		// Runs only on the server side, so a client call does nothing.
		if (!worldIn.field_72995_K) {
			// The 0.5 offsets centre the strength-4 blast on the block. The exploder is null and
			// the true flag lets the blast break blocks.
			worldIn.func_72876_a(null, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 4.0F, true);
		}
	}
}
