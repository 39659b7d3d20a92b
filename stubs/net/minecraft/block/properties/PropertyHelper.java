// Stand-in for the game's class: a property with its allowed values, the first being the default.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T>
{
	private final Collection<T> values;

	@SafeVarargs
	protected PropertyHelper(String name, T... values)
	{
		this.values = Arrays.asList(values);
	}

	public Collection<T> func_177700_c() { return this.values; }
}
