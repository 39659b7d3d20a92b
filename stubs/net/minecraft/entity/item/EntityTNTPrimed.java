// Stand-in for the game's class: explodes with strength 4 when its fuse of 80 ticks runs out.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity
{
	private int fuse = 80;

	public EntityTNTPrimed(World world, double x, double y, double z)
	{
		super(world);
		this.func_70105_a(0.98F, 0.98F);
		this.func_70107_b(x, y, z);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (--this.fuse <= 0) {
			this.func_70106_y();
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4.0F, true);
		}
	}

	protected void func_70014_b(NBTTagCompound compound)
	{
	}

	protected void func_70037_a(NBTTagCompound compound)
	{
	}
}
