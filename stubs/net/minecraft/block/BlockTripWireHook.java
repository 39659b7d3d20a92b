// Stand-in for the game's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public class BlockTripWireHook extends Block
{
	/**
	 * The game orders these north, east, south, west.
	 */
	public static final PropertyDirection field_176264_a = PropertyDirection.func_177712_a("facing", EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST);
	public static final PropertyBool field_176265_M = PropertyBool.func_177716_a("attached");

	public BlockTripWireHook()
	{
		super(Material.field_151594_q);
	}
}
