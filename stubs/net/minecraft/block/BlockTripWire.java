// Stand-in for the game's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;

public class BlockTripWire extends Block
{
	public static final PropertyBool field_176294_M = PropertyBool.func_177716_a("attached");

	public BlockTripWire()
	{
		super(Material.field_151594_q);
	}
}
