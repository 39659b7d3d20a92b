// Stand-in for the game's class.
package net.minecraft.block.properties;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing>
{
	protected PropertyDirection(String name, EnumFacing... values)
	{
		super(name, values);
	}

	public static PropertyDirection func_177714_a(String name)
	{
		return new PropertyDirection(name, EnumFacing.values());
	}

	public static PropertyDirection func_177712_a(String name, EnumFacing... values)
	{
		return new PropertyDirection(name, values);
	}
}
