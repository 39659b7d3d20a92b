package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Grenade whose fuse ends in an explosion that breaks the blocks around it.
 */
public class DTEntityBoomGrenade extends DTThrowableGeneric {

	public DTEntityBoomGrenade(World world) {
		super(world);
	}
	public DTEntityBoomGrenade(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public DTEntityBoomGrenade(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	public void func_70071_h_() {
		tickFuse();
		super.func_70071_h_();
	}

	@Override
	protected DTThrowableGeneric newGrenade(World world) {
		return new DTEntityBoomGrenade(world);
	}

	@Override
	public void explode(World world, BlockPos pos){ 
		if(!world.field_72995_K){
			// After the blast, as for the pyro grenade, so that the blast does not destroy the fish.
		    world.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionRadius, false, true);
			killFishIn(world, pos);
		}
	}
}
