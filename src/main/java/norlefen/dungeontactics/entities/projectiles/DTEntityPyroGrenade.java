/*
 * A grenade on DTThrowableGeneric that counts its fuse down and zeroes it early in lava, in the
 * block Blocks.field_150480_ab or when func_70027_ad is true. When the fuse runs out, it may
 * release five child grenades of this class before calling explode. explode hands the blast to the
 * world's func_72885_a with the inherited explosionRadius. It then calls killFish five times if
 * the grenade's block is a liquid of Material.field_151586_h. cluster and fuse are written to and
 * read from NBT under their own keys.
 */
package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DTEntityPyroGrenade extends DTThrowableGeneric {

	public DTEntityPyroGrenade(World world) {
		super(world);
	}
	public DTEntityPyroGrenade(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public DTEntityPyroGrenade(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	public void func_70071_h_() {
		IBlockState state = this.func_130014_f_().func_180495_p(this.func_180425_c());
		if(!this.func_130014_f_().field_72995_K){
			// An early zeroing takes effect only on the next tick, when the decrement turns 0 into
			// -1.
			if(--fuse<=0){
				//handle special grenades
				if(cluster){
					dropBonus(this.func_130014_f_());
					this.func_70106_y();
				}			
				//Time runs out and grenade explodes.
				if(fuse<=0){
					// This test always holds inside the outer fuse check, so a cluster grenade
					// spawns its children and explodes on the same tick.
					explode(this.func_130014_f_(), this.func_180425_c());
					this.func_70106_y();
				}			
			}
		
			//Lava, fire or burning sets the grenade off at once.
			if(state.func_177230_c() instanceof BlockLiquid && state.func_185904_a() == Material.field_151587_i)
				fuse=0;
			else if(state.func_177230_c() == Blocks.field_150480_ab)
				fuse=0;
			else if(this.func_70027_ad())
				fuse=0;
		}
		if(this.func_130014_f_().field_72995_K){
			if(state.func_177230_c() instanceof BlockLiquid )
				this.func_130014_f_().func_175688_a(EnumParticleTypes.WATER_BUBBLE, field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y, new int[0]);
			else 
				this.func_130014_f_().func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y, new int[0]);
		}
		
		super.func_70071_h_();
	}
	
	public void dropBonus(World world){
		for(int i=0; i<5; i++){
			cluster=false;
			DTEntityPyroGrenade drop = new DTEntityPyroGrenade(world);
			drop.fuse = fuse;
			// fuse is at most 0 whenever the tick calls this, so every child receives a fresh fuse
			// of nextInt(10) + nextInt(10), between 0 and 18.
			if(fuse<=0) 
				drop.fuse = world.field_73012_v.nextInt(10) + world.field_73012_v.nextInt(10);
			drop.func_70634_a(field_70165_t, field_70163_u+.5, field_70161_v);
			drop.func_70186_c(this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat(), (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()), this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat(), .3F, 0.1f);
			world.func_72838_d(drop);
		}
	}

	public void explode(World world, BlockPos pos){ 
		if(!world.field_72995_K){
		    // This runs only where field_72995_K is false. The liquid test that follows reads the
		    // block at pos after the blast has been made.
		    world.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionRadius, true, false);
			if ((world.func_180495_p(pos).func_177230_c() instanceof BlockLiquid) && (world.func_180495_p(pos).func_185904_a() == Material.field_151586_h)) {
		        for (int i = 0; i < 5; i++) {
					killFish(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		        }
			}
		}
	}
	
	@Override
	public void func_70014_b(NBTTagCompound tagCompound) {
		super.func_70014_b(tagCompound);
		tagCompound.func_74757_a("cluster", cluster);
		tagCompound.func_74768_a("fuse", fuse);
	
	}

	@Override
	public void func_70037_a(NBTTagCompound tagCompound) {
		super.func_70037_a(tagCompound);
		cluster = tagCompound.func_74767_n("cluster");
		fuse = tagCompound.func_74762_e("fuse");
	
	}
	
}
