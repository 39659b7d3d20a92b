/*
 * Base of all grenades. Hitting something only stops the grenade's motion. Subclasses call
 * `tickFuse` each tick; on the server it counts `fuse` down and, at zero, spawns five children if
 * `cluster` is set, calls `explode` and removes the grenade. Standing in lava or fire, or burning,
 * forces the fuse to zero. Both `fuse` and `cluster` are saved in NBT, and `killFishIn` is a
 * helper for subclasses whose blast happens in water.
 */
package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Base of the grenades. A grenade stops where it hits; only its fuse sets it off.
 */
public class DTThrowableGeneric extends EntityThrowable {

	/**
	 * Ticks left before the grenade goes off. The default 50 is 2.5 seconds at 20 ticks per
	 * second.
	 */
	public int fuse = 50;
	/**
	 * When true, the grenade scatters five short-fuse children of its own kind when it goes off.
	 */
	public boolean cluster = false;
	/**
	 * Reach of the `explode` effect. Subclasses use it as the blast power or as a radius in
	 * blocks.
	 */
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

	/**
	 * The fuse, trigger and cluster rules of DTEntityPyroGrenade, for the kinds that only differ in
	 * explode and newGrenade.
	 */
	protected void tickFuse() {
		// The block state is sampled at the grenade's block before any explosion changes it.
		IBlockState state = this.func_130014_f_().func_180495_p(this.func_180425_c());
		if(!this.func_130014_f_().field_72995_K){
			// The fuse is decremented before the test, so a fuse of 50 fires on the 50th call, and
			// a child given 0 fires on its first call because the value becomes -1.
			if(--fuse<=0){
				// Children spawn at this grenade's position before it explodes and is removed.
				if(cluster)dropBonus(this.func_130014_f_());
				explode(this.func_130014_f_(), this.func_180425_c());
				this.func_70106_y();
			}
			// The triggers are checked after the countdown, so setting the fuse to 0 makes the
			// grenade go off on the next tick. The lava check requires a liquid block with lava
			// material.
			if(state.func_177230_c() instanceof BlockLiquid && state.func_185904_a() == Material.field_151587_i)
				fuse=0;
			else if(state.func_177230_c() == Blocks.field_150480_ab)
				fuse=0;
			else if(this.func_70027_ad())
				fuse=0;
		}
	}

	/**
	 * Subclasses override this so cluster children match their own kind. The base version's
	 * `explode` does nothing.
	 */
	protected DTThrowableGeneric newGrenade(World world) {
		return new DTThrowableGeneric(world);
	}

	/**
	 * Spawns exactly five children.
	 */
	public void dropBonus(World world){
		for(int i=0; i<5; i++){
			// Clears this grenade's flag. New children keep the default false, so they never
			// cluster again.
			cluster=false;
			DTThrowableGeneric drop = newGrenade(world);
			// Fuse is the sum of two draws from 0 to 9, giving 0 to 18 with 9 most likely. For
			// example, 3 and 7 give 10 ticks.
			drop.fuse = world.field_73012_v.nextInt(10) + world.field_73012_v.nextInt(10);
			drop.func_70634_a(field_70165_t, field_70163_u+.5, field_70161_v);
			// Each direction component is the difference of two floats in [0,1), which sends each
			// child off at speed 0.3 with 0.1 spread.
			drop.func_70186_c(this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat(), (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()), this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat(), .3F, 0.1f);
			world.func_72838_d(drop);
		}
	}

	/**
	 * Default does nothing. Every grenade kind overrides it with its effect.
	 */
	public void explode(World world, BlockPos pos) {
	}

	/**
	 * Drops fish five times when pos is water.
	 */
	protected void killFishIn(World world, BlockPos pos) {
		// Needs both a liquid block and water material at `pos`. It then drops five single items
		// at the block centre.
		if ((world.func_180495_p(pos).func_177230_c() instanceof BlockLiquid) && (world.func_180495_p(pos).func_185904_a() == Material.field_151586_h)) {
			for (int i = 0; i < 5; i++) {
				killFish(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}
		}
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		// Every hit zeroes motion, so the grenade stays where it struck while its fuse keeps
		// counting.
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
	}

	public void killFish(int x, int y, int z) {
		if (!this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, x + .5, y + .5, z + .5, new ItemStack(Items.field_151115_aP, 1)));
		}
	}

	/**
	 * Saving the fuse lets a reloaded grenade resume its countdown instead of restarting at 50.
	 */
	@Override
	public void func_70014_b(NBTTagCompound tagCompound) {
		super.func_70014_b(tagCompound);
		tagCompound.func_74757_a("cluster", cluster);
		tagCompound.func_74768_a("fuse", fuse);
	}

	/**
	 * Missing keys read as false and 0, so a grenade loaded from data without them goes off on its
	 * first tick.
	 */
	@Override
	public void func_70037_a(NBTTagCompound tagCompound) {
		super.func_70037_a(tagCompound);
		cluster = tagCompound.func_74767_n("cluster");
		fuse = tagCompound.func_74762_e("fuse");
	}
}
