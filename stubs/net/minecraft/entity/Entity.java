// Stand-in for the game's class: position, motion, box, fire, a dead flag and NBT of the position.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity
{
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public World field_70170_p;
	public int field_70173_aa;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	protected Random field_70146_Z = new Random();
	private AxisAlignedBB boundingBox;
	private int fire;

	public Entity(World world)
	{
		this.field_70170_p = world;
		this.func_70107_b(0.0D, 0.0D, 0.0D);
	}

	protected void func_70105_a(float width, float height)
	{
		this.field_70130_N = width;
		this.field_70131_O = height;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/** Burning hurts once a second until the fire runs out. */
	public void func_70071_h_()
	{
		// Unlike Minecraft, water does not put this fire out, and fire immunity is not checked.
		if (this.fire > 0 && this.fire-- % 20 == 0) this.func_70097_a(DamageSource.field_76370_b, 1.0F);
		++this.field_70173_aa;
	}

	protected abstract void func_70014_b(NBTTagCompound compound);

	protected abstract void func_70037_a(NBTTagCompound compound);

	/**
	 * Minecraft stores position and motion as lists under Pos and Motion, along with rotation,
	 * fire and more; this writes six separate doubles instead.
	 */
	public NBTTagCompound func_189511_e(NBTTagCompound compound)
	{
		compound.func_74780_a("PosX", this.field_70165_t);
		compound.func_74780_a("PosY", this.field_70163_u);
		compound.func_74780_a("PosZ", this.field_70161_v);
		compound.func_74780_a("MotionX", this.field_70159_w);
		compound.func_74780_a("MotionY", this.field_70181_x);
		compound.func_74780_a("MotionZ", this.field_70179_y);
		this.func_70014_b(compound);
		return compound;
	}

	public void func_70020_e(NBTTagCompound compound)
	{
		this.func_70107_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"));
		this.field_70159_w = compound.func_74769_h("MotionX");
		this.field_70181_x = compound.func_74769_h("MotionY");
		this.field_70179_y = compound.func_74769_h("MotionZ");
		this.func_70037_a(compound);
	}

	public World func_130014_f_()
	{
		return this.field_70170_p;
	}

	public BlockPos func_180425_c()
	{
		return new BlockPos(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v);
	}

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	public boolean func_70027_ad()
	{
		return this.fire > 0;
	}

	public void func_70015_d(int seconds)
	{
		// Fire protection does not shorten the burn here as it does for Minecraft's living
		// entities.
		this.fire = Math.max(this.fire, seconds * 20);
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public void func_70024_g(double x, double y, double z)
	{
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
	}

	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double w = this.field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + this.field_70131_O, z + w);
	}

	public void func_70634_a(double x, double y, double z)
	{
		this.func_70107_b(x, y, z);
	}

	public double func_70068_e(Entity other)
	{
		double dx = this.field_70165_t - other.field_70165_t, dy = this.field_70163_u - other.field_70163_u, dz = this.field_70161_v - other.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	public AxisAlignedBB func_174813_aQ()
	{
		return this.boundingBox;
	}
}
