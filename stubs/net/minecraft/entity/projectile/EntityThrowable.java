// Stand-in for the game's class: flies by its motion with drag and gravity, and calls onImpact when its path
// meets a living entity's box or a block that stops movement (liquids do not).
package net.minecraft.entity.projectile;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile
{
	private EntityLivingBase thrower;

	public EntityThrowable(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, double x, double y, double z)
	{
		this(world);
		this.func_70107_b(x, y, z);
	}

	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.field_70131_O * 0.85F - 0.1D, thrower.field_70161_v);
		this.thrower = thrower;
	}

	public EntityLivingBase func_85052_h()
	{
		return this.thrower;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		double length = MathHelper.func_76133_a(x * x + y * y + z * z);
		this.field_70159_w = (x / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		this.field_70181_x = (y / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		this.field_70179_y = (z / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		RayTraceResult result = this.trace();
		if (result != null) this.func_70184_a(result);
		this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		double drag = this.field_70170_p.func_180495_p(this.func_180425_c()).func_185904_a() == Material.field_151586_h ? 0.8D : 0.99D;
		this.field_70159_w *= drag;
		// Minecraft lets subclasses change this 0.03 gravity; here it is fixed.
		this.field_70181_x = this.field_70181_x * drag - 0.03D;
		this.field_70179_y *= drag;
	}

	/** Walks this tick's path in quarter-block steps. */
	private RayTraceResult trace()
	{
		// Minecraft traces the exact path against block shapes and entity boxes; this samples
		// points each quarter block, tests whole cells by material and counts only living
		// entities.
		double length = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		int steps = 1 + (int)(length * 4.0D);
		BlockPos last = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		for (int i = 1; i <= steps; ++i) {
			double x = this.field_70165_t + this.field_70159_w * i / steps, y = this.field_70163_u + this.field_70181_x * i / steps, z = this.field_70161_v + this.field_70179_y * i / steps;
			for (EntityLivingBase entity : this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, new AxisAlignedBB(x - 0.3D, y - 0.3D, z - 0.3D, x + 0.3D, y + 0.3D, z + 0.3D))) {
				if (entity != this.thrower || this.field_70173_aa >= 5) return new RayTraceResult(entity);
			}
			BlockPos pos = new BlockPos(x, y, z);
			if (this.field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c()) {
				EnumFacing side = pos.func_177956_o() < last.func_177956_o() || pos.equals(last) ? EnumFacing.UP : pos.func_177956_o() > last.func_177956_o() ? EnumFacing.DOWN
					: pos.func_177958_n() != last.func_177958_n() ? (pos.func_177958_n() > last.func_177958_n() ? EnumFacing.WEST : EnumFacing.EAST)
					: pos.func_177952_p() > last.func_177952_p() ? EnumFacing.NORTH : EnumFacing.SOUTH;
				return new RayTraceResult(side, pos);
			}
			last = pos;
		}
		return null;
	}

	protected abstract void func_70184_a(RayTraceResult result);

	/**
	 * Unlike Minecraft, the thrower and ground state are not saved here.
	 */
	public void func_70014_b(NBTTagCompound compound)
	{
	}

	public void func_70037_a(NBTTagCompound compound)
	{
	}
}
