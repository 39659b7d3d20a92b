/*
 * A grenade built on DTThrowableGeneric. Each func_70071_h_ call where field_72995_K is false
 * counts the inherited fuse down; when the fuse runs out, the grenade may first release five child
 * grenades through dropBonus, and then it calls explode. Lava, the block Blocks.field_150480_ab or
 * a true func_70027_ad zero the fuse early. explode plays a sound, damages every EntityLivingBase
 * nearer than 4 with a falloff by distance, moves each one to a random nearby position, and moves
 * players a second time. cluster and fuse are saved to and restored from NBT.
 */
package norlefen.dungeontactics.entities.projectiles;

import java.util.List;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DTEntityPortGrenade extends DTThrowableGeneric {

	public DTEntityPortGrenade(World world) {
		super(world);
	}
	public DTEntityPortGrenade(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public DTEntityPortGrenade(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	public void func_70071_h_() {
		IBlockState state = this.func_130014_f_().func_180495_p(this.func_180425_c());
		if(!this.func_130014_f_().field_72995_K){
			// fuse is decremented before it is tested, so a fuse zeroed by the lava or fire checks
			// below fires on the next tick, when --fuse turns 0 into -1, which passes <= 0.
			if(--fuse<=0){
				//handle special grenades
				if(cluster){
					dropBonus(this.func_130014_f_());
					this.func_70106_y();
				}			
				//Time runs out and grenade explodes.
				if(fuse<=0){
					// This test is always true here because it sits inside the outer fuse check. A
					// cluster grenade therefore releases its children and still explodes on the
					// same tick.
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
	
	/**
	 * Spawns five grenades of this class, each half a unit above this one, each with a random
	 * direction. Called from the tick, fuse is already at or below 0, so every child gets a fuse
	 * of nextInt(10) + nextInt(10), from 0 to 18.
	 */
	public void dropBonus(World world){
		for(int i=0; i<5; i++){
			cluster=false;
			DTEntityPortGrenade drop = new DTEntityPortGrenade(world);
			drop.fuse = fuse;
			if(fuse<=0) 
				drop.fuse = world.field_73012_v.nextInt(10) + world.field_73012_v.nextInt(10);
			drop.func_70634_a(field_70165_t, field_70163_u+.5, field_70161_v);
			drop.func_70186_c(this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat(), (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()), this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat(), .3F, 0.1f);
			world.func_72838_d(drop);
		}
	}

	public void explode(World worldIn, BlockPos pos)
    {
		if(!worldIn.field_72995_K){
	        // Pitch is (1 + r * 0.2) * 0.7 with r in (-1, 1), so it lies between 0.56 and 0.84.
	        worldIn.func_184133_a(null, this.func_180425_c(), SoundEvents.field_187539_bB, SoundCategory.PLAYERS, 4.0F, (1.0F + (worldIn.field_73012_v.nextFloat() - worldIn.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
			
			AxisAlignedBB aabb = this.func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D);
			List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, aabb);
	        if (!list.isEmpty()){
	            for (EntityLivingBase entitylivingbase : list){
	                double d0 = this.func_70068_e(entitylivingbase);
	                // d0 is square-rooted below, so it acts as a squared distance, and 16 keeps
	                // only entities nearer than 4.
	                if (d0 < 16.0D){
	                    double d2 = 4 - Math.sqrt(d0) / 4;
		
	                    // d2 falls from 4 at distance 0 toward 3 at distance 4, so i runs from 240
	                    // down to about 181. The damage is i/3 in integer division, then /10f.
	                    // Distance 0 gives 240 and 8.0, distance 2 gives 210 and 7.0, and near the
	                    // edge 181 gives 6.0.
	                    int i = (int)(d2 * 60 + 0.5D);
	                    entitylivingbase.func_70097_a(DamageSource.func_76354_b(this, this), i/3/10f);
	                    
	                    // Scatter every hit entity randomly around its position
	                    entitylivingbase.func_70107_b(entitylivingbase.field_70165_t + worldIn.field_73012_v.nextGaussian()*10, entitylivingbase.field_70163_u+ worldIn.field_73012_v.nextGaussian()*10, entitylivingbase.field_70161_v+ worldIn.field_73012_v.nextGaussian()*10);
	                    
	                    // Non-players stop after the first move. Players also get a second,
	                    // smaller Gaussian offset and the height check below.
	                    if(!(entitylivingbase instanceof EntityPlayer)) continue;
	                    entitylivingbase.func_70634_a(entitylivingbase.field_70165_t + worldIn.field_73012_v.nextGaussian(), entitylivingbase.field_70163_u+ worldIn.field_73012_v.nextGaussian(), entitylivingbase.field_70161_v+ worldIn.field_73012_v.nextGaussian());
	                    
	                    // Keep players from landing in the void
	                    if(entitylivingbase.field_70163_u<=1)
	                      	entitylivingbase.func_70634_a(entitylivingbase.field_70165_t, 3, entitylivingbase.field_70161_v);
	                }
	            }
	        }
	        
	        if ((worldIn.func_180495_p(pos).func_177230_c() instanceof BlockLiquid) && (worldIn.func_180495_p(pos).func_185904_a() == Material.field_151586_h)) {
		        for (int i = 0; i < 5; i++) {
					killFish(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		        }
	        }
		}
    }

	
	/**
	 * Parent data is written before cluster and fuse, so a reloaded grenade keeps its remaining
	 * countdown and its cluster state.
	 */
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
