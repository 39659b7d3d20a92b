// Stand-in for the game's interface.
package net.minecraft.dispenser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockSource extends IPosition
{
	World func_82618_k();

	IBlockState func_189992_e();

	BlockPos func_180699_d();
}
