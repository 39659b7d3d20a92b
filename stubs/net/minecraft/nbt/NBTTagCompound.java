// Stand-in for the game's class: named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
	private final Map<String, Object> values = new HashMap<String, Object>();

	public void func_74757_a(String key, boolean value) { this.values.put(key, value); }

	public void func_74768_a(String key, int value) { this.values.put(key, value); }

	public void func_74780_a(String key, double value) { this.values.put(key, value); }

	public void func_74778_a(String key, String value) { this.values.put(key, value); }

	public boolean func_74767_n(String key) { return Boolean.TRUE.equals(this.values.get(key)); }

	/**
	 * Only a stored int is read back here; Minecraft also converts other stored numbers.
	 */
	public int func_74762_e(String key) { return this.values.get(key) instanceof Integer ? (Integer)this.values.get(key) : 0; }

	public double func_74769_h(String key) { return this.values.get(key) instanceof Double ? (Double)this.values.get(key) : 0.0D; }

	public String func_74779_i(String key) { return this.values.get(key) instanceof String ? (String)this.values.get(key) : ""; }
}
