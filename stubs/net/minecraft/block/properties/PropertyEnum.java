// Stand-in for the game's class.
package net.minecraft.block.properties;

public class PropertyEnum<T extends Enum<T>> extends PropertyHelper<T>
{
	@SafeVarargs
	protected PropertyEnum(String name, T... values)
	{
		super(name, values);
	}
}
