// Stand-in for the game's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockTNT extends Block
{
	public static final PropertyBool field_176246_a = PropertyBool.func_177716_a("explode");

	public BlockTNT()
	{
		super(Material.field_151590_u);
	}

	public void func_180692_a(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter)
	{
		if (!world.field_72995_K && state.func_177229_b(field_176246_a)) {
			// Spawns the primed TNT without the igniter and the fuse sound that the game adds.
			world.func_72838_d(new EntityTNTPrimed(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D));
		}
	}
}
