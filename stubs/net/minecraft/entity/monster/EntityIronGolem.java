// Stand-in for the game's class.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Health starts at the inherited 20 here, while Minecraft gives an iron golem 100.
 */
public class EntityIronGolem extends EntityLivingBase
{
	public EntityIronGolem(World world)
	{
		super(world);
		this.func_70105_a(1.4F, 2.7F);
	}
}
