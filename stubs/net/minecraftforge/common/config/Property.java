// Stand-in for Forge's class: one entry of a configuration file, kept as text.
package net.minecraftforge.common.config;

public class Property
{
	private String[] values;
	final boolean isList;

	Property(String[] values, boolean isList)
	{
		this.values = values;
		this.isList = isList;
	}

	public int getInt(int _default)
	{
		try {
			// Spaces around the number are trimmed here, unlike Forge, which parses the raw text.
			return Integer.parseInt(this.values[0].trim());
		} catch (RuntimeException e) {
			return _default;
		}
	}

	public boolean getBoolean(boolean _default)
	{
		String value = this.values.length > 0 ? this.values[0].trim() : "";
		return value.equalsIgnoreCase("true") ? true : value.equalsIgnoreCase("false") ? false : _default;
	}

	public String[] getStringList()
	{
		return this.values.clone();
	}

	public String getString()
	{
		return this.values.length > 0 ? this.values[0] : "";
	}

	public void set(String value)
	{
		this.values = new String[] { value };
	}
}
