/*
 * Dispenser behaviour that fires a DTEntityCherryBomb out of the dispenser's front, plays event
 * 1002 at the dispenser and applies func_190918_g(1) to the stack before returning that same
 * stack. Protected hooks supply the entity, sound, speed and spread, so a subclass can change any
 * one of them.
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

import norlefen.dungeontactics.entities.projectiles.DTEntityCherryBomb;

public class DTDispenseCherryBomb implements IBehaviorDispenseItem {
	
	public ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
		World world = source.func_82618_k();
		IPosition iposition = BlockDispenser.func_149939_a(source);
		EnumFacing enumfacing = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
		IProjectile iprojectile = this.getProjectileEntity(world, iposition, stack);
		// The aim is the facing's three components with 0.1 added to the middle one, so a 0 there
		// becomes 0.1. Speed 1.1 and spread 6.0 come from the hooks.
		iprojectile.func_70186_c(enumfacing.func_82601_c(), enumfacing.func_96559_d() + 0.1F,
				enumfacing.func_82599_e(), this.getProjectileVelocity(), this.getProjectileInaccuracy());
		// The cast needs getProjectileEntity to return an Entity, or this throws
		// ClassCastException.
		world.func_72838_d((Entity) iprojectile);
		this.playDispenseSound(source);
		stack.func_190918_g(1);
		return stack;
	}

	protected IProjectile getProjectileEntity(World world, IPosition position, ItemStack stack) {
		return new DTEntityCherryBomb(world, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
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
