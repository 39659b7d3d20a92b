// Stand-in for the game's block state: a block, a legacy meta and the property values set on it.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockState implements IBlockState
{
	private final Block block;
	private final int meta;
	private final Map<IProperty<?>, Comparable<?>> values;

	public BlockState(Block block, int meta, Map<IProperty<?>, Comparable<?>> values)
	{
		this.block = block;
		this.meta = meta;
		this.values = values;
	}

	public Block func_177230_c() { return this.block; }

	public int func_176201_c() { return this.meta; }

	public Material func_185904_a() { return this.block.func_149688_o(this); }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
	{
		T value = (T)this.values.get(property);
		// A property the state lacks yields its first allowed value here, whereas the game throws.
		return value != null ? value : property.func_177700_c().iterator().next();
	}

	public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
	{
		// Any property or value is accepted, whereas the game throws for one the block does not
		// have.
		Map<IProperty<?>, Comparable<?>> copy = new HashMap<IProperty<?>, Comparable<?>>(this.values);
		copy.put(property, value);
		return new BlockState(this.block, this.meta, copy);
	}

	public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return this.block.isSideSolid(this, world, pos, side);
	}

	@Override
	public boolean equals(Object other)
	{
		if (!(other instanceof BlockState)) return false;
		BlockState state = (BlockState)other;
		return state.block == this.block && state.meta == this.meta && state.values.equals(this.values);
	}

	@Override
	public int hashCode()
	{
		return this.block.hashCode() * 31 + this.meta * 7 + this.values.hashCode();
	}

	@Override
	public String toString()
	{
		return this.block.getRegistryName() + (this.meta != 0 ? "#" + this.meta : "") + (this.values.isEmpty() ? "" : this.values.toString());
	}
}
