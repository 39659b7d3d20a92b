/*
 * Thrown projectile that, on impact on the server, sets off a small explosion at its own position
 * and removes itself.
 */
package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Thrown berry that makes a small explosion where it lands.
 */
public class DTEntityCherryBomb extends EntityThrowable
{
    public DTEntityCherryBomb(World worldIn) {
        super(worldIn);
    }

    public DTEntityCherryBomb(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    /**
     * Impact handler for both block and entity hits. Strength is 1.0 and the false flag leaves
     * terrain intact. The entity is removed on the server only.
     */
    protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0F, false);
			this.func_70106_y();
		}
    }
}
