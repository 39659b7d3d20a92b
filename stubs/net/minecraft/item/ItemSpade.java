// Stand-in for the game's class.
package net.minecraft.item;

public class ItemSpade extends Item
{
	public ItemSpade(int uses)
	{
		this.func_77656_e(uses);
	}
}
