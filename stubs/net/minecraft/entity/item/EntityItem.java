// Stand-in for the game's class: an item lying in the world; it is gone once its stack is used up or damage destroys it.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	private final ItemStack stack;
	private int pickupDelay;
	private int health = 5;

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.func_70107_b(x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d()
	{
		return this.stack;
	}

	public void func_174869_p()
	{
		this.pickupDelay = 10;
	}

	/** Damage (an explosion, fire) destroys the item once its 5 health are gone. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if ((this.health = (int)(this.health - amount)) <= 0) this.func_70106_y();
		return false;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.pickupDelay > 0) --this.pickupDelay;
		if (this.stack.func_190926_b()) this.func_70106_y();
	}

	protected void func_70014_b(NBTTagCompound compound)
	{
	}

	protected void func_70037_a(NBTTagCompound compound)
	{
	}
}
