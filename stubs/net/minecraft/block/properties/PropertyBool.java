// Stand-in for the game's class.
package net.minecraft.block.properties;

public class PropertyBool extends PropertyHelper<Boolean>
{
	protected PropertyBool(String name)
	{
		// The game lists true first.
		super(name, false, true);
	}

	public static PropertyBool func_177716_a(String name)
	{
		return new PropertyBool(name);
	}
}
