// Stand-in for the game's class: clears blocks in the radius when it damages terrain, lights fire on air
// above solid ground when flaming, and hurts entities within twice the radius.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class Explosion
{
	private final World world;
	private final Entity exploder;
	private final double x, y, z;
	private final float size;
	private final boolean isFlaming, damagesTerrain;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean isFlaming, boolean damagesTerrain)
	{
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.isFlaming = isFlaming;
		this.damagesTerrain = damagesTerrain;
	}

	public void func_77278_a()
	{
		// Clears every non-liquid block in the sphere whatever its resistance, and lights fire in
		// this same call; the game traces rays weighed by resistance here and changes blocks only
		// in a later step.
		int r = (int)Math.ceil(this.size);
		BlockPos centre = new BlockPos(this.x, this.y, this.z);
		for (int dx = -r; dx <= r; ++dx) for (int dy = -r; dy <= r; ++dy) for (int dz = -r; dz <= r; ++dz) {
			if (dx * dx + dy * dy + dz * dz > this.size * this.size) continue;
			BlockPos pos = centre.func_177982_a(dx, dy, dz);
			IBlockState state = this.world.func_180495_p(pos);
			if (this.damagesTerrain && !this.world.func_175623_d(pos) && !state.func_185904_a().func_76224_d()) this.world.func_175698_g(pos);
			if (this.isFlaming && this.world.func_175623_d(pos) && this.world.func_175677_d(pos.func_177977_b(), false) && this.world.field_73012_v.nextInt(3) == 0) {
				this.world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 3);
			}
		}
		double reach = this.size * 2.0D;
		for (Entity entity : this.world.func_72872_a(Entity.class, new AxisAlignedBB(this.x - reach, this.y - reach, this.z - reach, this.x + reach, this.y + reach, this.z + reach))) {
			double dx = entity.field_70165_t - this.x, dy = entity.field_70163_u - this.y, dz = entity.field_70161_v - this.z;
			double impact = 1.0D - Math.sqrt(dx * dx + dy * dy + dz * dz) / reach;
			if (entity != this.exploder && impact > 0) entity.func_70097_a(new DamageSource("explosion"), (float)((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
		}
	}
}
