package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Thrown berry that, when fire is set, sets the entity it hits on fire or lights fire on
 * the face of the block it hits.
 */
public class DTEntityIncindiberry extends EntityThrowable
{
	public boolean fire = false;

    public DTEntityIncindiberry(World worldIn) {
        super(worldIn);
    }

    public DTEntityIncindiberry(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    protected void func_70184_a(RayTraceResult result) {
		World world = this.field_70170_p;
		if (!world.field_72995_K) {
			if (this.fire) {
				if (result.field_72308_g != null) {
					result.field_72308_g.func_70015_d(5);
				} else {
					BlockPos pos = result.func_178782_a().func_177972_a(result.field_178784_b);
					if (world.func_175623_d(pos)) world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 11);
				}
			}
			this.func_70106_y();
		}
    }
}
