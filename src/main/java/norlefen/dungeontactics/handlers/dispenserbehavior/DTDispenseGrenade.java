/*
 * Dispenser behaviour for four grenade kinds in one class. The constructor flags pick the entity
 * type. The cluster flag and fuse are copied onto each grenade, which is then launched from the
 * dispenser's front with speed 1.1 and spread 6.0. Event 1002 plays, func_190918_g(1) is applied
 * to the stack and that same stack is returned.
 */
package norlefen.dungeontactics.handlers.dispenserbehavior;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import norlefen.dungeontactics.entities.projectiles.DTEntityBoomGrenade;
import norlefen.dungeontactics.entities.projectiles.DTEntityCryoGrenade;
import norlefen.dungeontactics.entities.projectiles.DTEntityPortGrenade;
import norlefen.dungeontactics.entities.projectiles.DTEntityPyroGrenade;
import norlefen.dungeontactics.entities.projectiles.DTThrowableGeneric;

public class DTDispenseGrenade implements IBehaviorDispenseItem {
	
	/**
	 * Public and mutable. getProjectileEntity reads these on every dispense, so changes made after
	 * construction affect later shots.
	 */
	public boolean cluster = false;
	public boolean fire = false;
	public boolean porting = false;
	public boolean cryo = false;
	/**
	 * Not set by the constructor, so every instance starts at 50 unless the field is changed.
	 */
	public int fuse = 50;
	
	public DTDispenseGrenade(boolean _cluster, boolean _fire, boolean _porting, boolean _cryo) {
		
		this.cluster = _cluster;
		this.fire = _fire;
		this.porting = _porting;
		this.cryo = _cryo;
		
	}
	
	public ItemStack func_82482_a(IBlockSource source, ItemStack stack) {

		World world = source.func_82618_k();
		IPosition iposition = BlockDispenser.func_149939_a(source);
		EnumFacing enumfacing = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
		IProjectile iprojectile = this.getProjectileEntity(world, iposition, stack);

		// A 0 in the middle facing component becomes 0.1, tilting the throw upward.
		iprojectile.func_70186_c(enumfacing.func_82601_c(), enumfacing.func_96559_d() + 0.1F,
				enumfacing.func_82599_e(), this.getProjectileVelocity(), this.getProjectileInaccuracy());
		// The cast requires the grenade to be an Entity.
		world.func_72838_d((Entity) iprojectile);
		this.playDispenseSound(source);
		stack.func_190918_g(1);
		return stack;
	}

	protected IProjectile getProjectileEntity(World world, IPosition position, ItemStack stack) {
		
		// A DTEntityBoomGrenade is built first and kept only when no kind flag is set.
		DTThrowableGeneric grenade = new DTEntityBoomGrenade(world, 
				position.func_82615_a(), 
				position.func_82617_b(), 
				position.func_82616_c());
		
		// Priority is fire, then porting, then cryo. Flags (false, true, true, false) give a
		// DTEntityPyroGrenade, and only one entity is returned whatever the mix.
		if (this.fire) {
			grenade = new DTEntityPyroGrenade(world, 
					position.func_82615_a(), 
					position.func_82617_b(), 
					position.func_82616_c());
		} else if (this.porting) {
			grenade = new DTEntityPortGrenade(world, 
					position.func_82615_a(), 
					position.func_82617_b(), 
					position.func_82616_c());
		} else if (this.cryo) {
			grenade = new DTEntityCryoGrenade(world, 
					position.func_82615_a(), 
					position.func_82617_b(), 
					position.func_82616_c());
		}
		
		// Applied after the type choice, so every kind gets the cluster flag and fuse.
		grenade.cluster = this.cluster;
		grenade.fuse = this.fuse;
		
		return grenade;
	}

	protected void playDispenseSound(IBlockSource source) {
		source.func_82618_k().func_175718_b(1002, source.func_180699_d(), 0);
	}

	protected float getProjectileInaccuracy() {
		return 6.0F;
	}

	protected float getProjectileVelocity() {
		return 1.1F;
	}
}
