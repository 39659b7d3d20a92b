/*
 * Cryo grenade. Each tick it runs the shared fuse in `tickFuse` before normal throwable movement.
 * When the fuse ends, `explode` drops fish if the grenade sits in water, turns water within a
 * sphere of `explosionRadius` into the block named below, and gives every living entity in a box
 * around the grenade a timed effect.
 */
package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Grenade whose fuse ends by freezing the water around it and slowing living entities near it.
 */
public class DTEntityCryoGrenade extends DTThrowableGeneric {

	public DTEntityCryoGrenade(World world) {
		super(world);
	}
	public DTEntityCryoGrenade(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public DTEntityCryoGrenade(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	/**
	 * The fuse is ticked before movement, so the grenade can go off at the position it reached on
	 * the previous tick.
	 */
	@Override
	public void func_70071_h_() {
		tickFuse();
		super.func_70071_h_();
	}

	/**
	 * Used by `dropBonus`, so cluster children are cryo grenades too.
	 */
	@Override
	protected DTThrowableGeneric newGrenade(World world) {
		return new DTEntityCryoGrenade(world);
	}

	/**
	 * Server-only effect. Fish come first, before the water at `pos` is frozen.
	 */
	@Override
	public void explode(World world, BlockPos pos){ 
		if(!world.field_72995_K){
			killFishIn(world, pos);
			// With the default radius of 3.0 the loops scan a 7×7×7 cube from -3 to 3.
			int r = (int)explosionRadius;
			for (int x = -r; x <= r; x++) for (int y = -r; y <= r; y++) for (int z = -r; z <= r; z++) {
				BlockPos p = pos.func_177982_a(x, y, z);
				// Sphere test: (2,2,1) gives 9 ≤ 9 and is frozen, while (2,2,2) gives 12 and is
				// skipped. Only blocks of water material are changed.
				if (x * x + y * y + z * z <= explosionRadius * explosionRadius && world.func_180495_p(p).func_185904_a() == Material.field_151586_h) {
					world.func_180501_a(p, Blocks.field_150432_aD.func_176223_P(), 2);
				}
			}
			// The grenade's bounding box is grown by the radius on every side. Because this is a
			// box, not a sphere, entities near its corners are affected even beyond the frozen
			// sphere.
			AxisAlignedBB aabb = this.func_174813_aQ().func_72314_b(explosionRadius, explosionRadius, explosionRadius);
			for (EntityLivingBase entity : world.<EntityLivingBase>func_72872_a(EntityLivingBase.class, aabb)) {
				// The effect lasts 200 ticks (10 seconds at 20 ticks per second) with amplifier 2,
				// which is level III.
				entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 2));
			}
		}
	}
}
