/*
 * A projectile on EntityThrowable that carries three settings, fire, damage and knockbackStrength,
 * which shape its particles, its hit damage, whether the target is set burning and how hard the
 * target is pushed. Each tick, after the parent's update, it shows crit particles if damage is
 * positive and flame particles if fire is set. On impact it damages a living target and pushes any
 * hit entity along its own horizontal heading. It then removes itself where field_72995_K is
 * false, whether it hit an entity or not. The three settings persist through NBT.
 */
package norlefen.dungeontactics.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class DTEntitySeedMelon extends EntityThrowable
{
	public boolean fire = false;
	public int damage = 0;
	public int knockbackStrength = 0;

    public DTEntitySeedMelon(World worldIn) {
        super(worldIn);
    }

    public DTEntitySeedMelon(World worldIn, EntityLivingBase entityLiving) {
        super(worldIn, entityLiving);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
		if (damage > 0) this.func_130014_f_().func_175688_a(EnumParticleTypes.CRIT, this.field_70165_t, this.field_70163_u + 0.1F, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        if (this.fire) this.func_130014_f_().func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.1F, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(RayTraceResult result) {
    	World world = this.func_130014_f_();
		// The burst of eight crit particles appears only when field_70173_aa is above 4.
		if (this.field_70173_aa > 4){
			for (int i = 0; i < 8; i++) {
				world.func_175688_a(EnumParticleTypes.CRIT, this.field_70165_t, this.field_70163_u + 0.3F, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			}
		}


		//If we are hitting an entity
		if (result.field_72308_g != null) {
			//if were not a client...do damage
			if (!world.field_72995_K) {
				float amount = 0.0F;
				if (result.field_72308_g instanceof EntityLivingBase) {
					// nextInt(1) always returns 0 and damage / 2 is integer division, so damage 3
					// gives 1 + f + 1 with f in [0, 1), an amount in [2, 3). Entities that are not
					// EntityLivingBase are sent 0.
					amount = 1 + world.field_73012_v.nextInt(1) + world.field_73012_v.nextFloat() + this.damage / 2;
				}
				result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), amount);
				// The burn value takes damage / 2 back out of the truncated amount, so a living
				// target hit with damage 3 gets (int)2.x - 1 = 1.
				if(this.fire) result.field_72308_g.func_70015_d((int) amount - this.damage / 2);
			}

			if (this.knockbackStrength > 0) {
				// Only the horizontal motion counts, divided by its length, so the push has
				// horizontal size knockbackStrength * 0.6 (2 gives 1.2) plus 0.1 upward. It runs
				// on either side, and a hit with zero horizontal speed is skipped.
				float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
				if (speed > 0) {
					result.field_72308_g.func_70024_g(this.field_70159_w * this.knockbackStrength * 0.6F / speed, 0.1D, this.field_70179_y * this.knockbackStrength * 0.6F / speed);
				}
			}

		}

		if (!world.field_72995_K) 
			this.func_70106_y();
    }

    @Override
    public void func_70014_b(NBTTagCompound tagCompound) {
        super.func_70014_b(tagCompound);
        // All three keys must match those read in func_70037_a.
        tagCompound.func_74757_a("fire", this.fire);
        tagCompound.func_74768_a("damage", this.damage);
        tagCompound.func_74768_a("knockbackStrength", this.knockbackStrength);
        
    }

    @Override
    public void func_70037_a(NBTTagCompound tagCompound) {
        super.func_70037_a(tagCompound);
        this.fire = tagCompound.func_74767_n("fire");
        this.damage = tagCompound.func_74762_e("damage");
        this.knockbackStrength = tagCompound.func_74762_e("knockbackStrength");
    }
}
