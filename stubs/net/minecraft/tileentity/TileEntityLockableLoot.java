// Stand-in for the game's class: the loot table is kept; the game rolls it when the container is opened.
package net.minecraft.tileentity;

import net.minecraft.util.ResourceLocation;

public abstract class TileEntityLockableLoot extends TileEntityLockable
{
	protected ResourceLocation field_184284_m;
	protected long field_184285_n;

	public void func_189404_a(ResourceLocation table, long seed)
	{
		this.field_184284_m = table;
		this.field_184285_n = seed;
	}

	public ResourceLocation func_184276_b()
	{
		return this.field_184284_m;
	}
}
