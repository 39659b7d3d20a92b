// Stand-in for the game's class.
package net.minecraft.tileentity;

import net.minecraft.util.ResourceLocation;

/**
 * Minecraft's class is abstract; this one holds only the id.
 */
public class MobSpawnerBaseLogic
{
	private ResourceLocation entityId;

	public void func_190894_a(ResourceLocation id)
	{
		this.entityId = id;
	}

	public ResourceLocation func_190895_a()
	{
		return this.entityId;
	}
}
