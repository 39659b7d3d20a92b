// Stand-in for the game's class.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules
{
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules()
	{
		// Presets doFireTick alone; the game presets many.
		this.rules.put("doFireTick", "true");
	}

	public void func_82764_b(String key, String value)
	{
		this.rules.put(key, value);
	}

	public boolean func_82766_b(String key)
	{
		return Boolean.parseBoolean(this.rules.get(key));
	}
}
