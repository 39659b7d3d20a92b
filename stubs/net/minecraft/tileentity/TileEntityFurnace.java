// Stand-in for the game's class: field 0 is the burn time left, which runs down each tick; the block
// goes back to an unlit furnace when it runs out.
package net.minecraft.tileentity;

import net.minecraft.block.BlockFurnace;
import net.minecraft.util.ITickable;

public class TileEntityFurnace extends TileEntityLockable implements ITickable
{
	public boolean func_145950_i()
	{
		return this.fields[0] > 0;
	}

	public void func_73660_a()
	{
		if (this.func_145950_i() && --this.fields[0] == 0) BlockFurnace.func_176446_a(false, this.field_145850_b, this.field_174879_c);
	}
}
