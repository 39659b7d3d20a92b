// Stand-in for the game's interface.
package net.minecraft.inventory;

public interface IInventory
{
	int func_174887_a_(int id);

	void func_174885_b(int id, int value);
}
