// Stand-in for the game's class. Containers without counters answer 0.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;

public abstract class TileEntityLockable extends TileEntity implements IInventory
{
	protected final int[] fields = new int[4];

	public int func_174887_a_(int id)
	{
		return this.fields[id];
	}

	public void func_174885_b(int id, int value)
	{
		this.fields[id] = value;
	}
}
