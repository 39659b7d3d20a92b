// Stand-in for the game's class.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

/**
 * Unlike the game's class, no hit type or hit vector is kept.
 */
public class RayTraceResult
{
	public Entity field_72308_g;
	public EnumFacing field_178784_b;
	private BlockPos blockPos;

	public RayTraceResult(Entity entityHit)
	{
		this.field_72308_g = entityHit;
	}

	public RayTraceResult(EnumFacing sideHit, BlockPos blockPos)
	{
		this.field_178784_b = sideHit;
		this.blockPos = blockPos;
	}

	public BlockPos func_178782_a()
	{
		return this.blockPos;
	}
}
