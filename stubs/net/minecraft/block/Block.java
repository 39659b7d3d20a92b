// Stand-in for the game's class. Movement, solidity, flammability and placement follow from the Material.
package net.minecraft.block;

import java.util.Collections;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
	private static final Map<IProperty<?>, Comparable<?>> NO_VALUES = Collections.emptyMap();

	protected final Material field_149764_J;
	private final IBlockState defaultState;

	public Block(Material material)
	{
		this.field_149764_J = material;
		this.defaultState = new BlockState(this, 0, NO_VALUES);
	}

	public IBlockState func_176223_P()
	{
		return this.defaultState;
	}

	public IBlockState func_176203_a(int meta)
	{
		return new BlockState(this, meta, NO_VALUES);
	}

	public Material func_149688_o(IBlockState state)
	{
		return this.field_149764_J;
	}

	public boolean func_176205_b(IBlockAccess world, BlockPos pos)
	{
		return !this.field_149764_J.func_76230_c();
	}

	public boolean func_176196_c(World world, BlockPos pos)
	{
		return world.func_180495_p(pos).func_185904_a().func_76222_j();
	}

	public boolean isSideSolid(IBlockState base, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		// Every side counts as solid whenever the material's solid flag is set, while Forge's
		// Block judges sides by the block's shape and opacity.
		return base.func_185904_a().func_76230_c();
	}

	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face)
	{
		// Forge's version asks the fire block's flammability table instead.
		return this.field_149764_J.func_76217_h();
	}

	/** Weak redstone power given out on the side. */
	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return 0;
	}

	/** A neighbour changed (setBlockState with flag 1). */
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos)
	{
	}
}
