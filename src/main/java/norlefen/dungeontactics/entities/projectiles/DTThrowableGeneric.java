package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Base of the grenades. A grenade stops where it hits; only its fuse sets it off.
 */
public class DTThrowableGeneric extends EntityThrowable {

	public int fuse = 50;
	public boolean cluster = false;
	public float explosionRadius = 3.0F;

	public DTThrowableGeneric(World world) {
		super(world);
	}
	public DTThrowableGeneric(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public DTThrowableGeneric(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
	}

	public void killFish(int x, int y, int z) {
		if (!this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, x + .5, y + .5, z + .5, new ItemStack(Items.field_151115_aP, 1)));
		}
	}
}
