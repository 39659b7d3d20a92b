/*
 * Thrown projectile that, on impact on the server, gives a living entity it hits a 10-second
 * effect and then removes itself, whatever it hit.
 */
package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Thrown berry that makes the living entity it hits glow.
 */
public class DTEntityGlowcurrent extends EntityThrowable
{
    public DTEntityGlowcurrent(World worldIn) {
        super(worldIn);
    }

    public DTEntityGlowcurrent(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    /**
     * For a block hit the entity field is null, so the `instanceof` test fails and the projectile
     * is only removed.
     */
    protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			// 200 ticks at amplifier 0, which is level I.
			if (result.field_72308_g instanceof EntityLivingBase)
				((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_188423_x, 200, 0));
			this.func_70106_y();
		}
    }
}
