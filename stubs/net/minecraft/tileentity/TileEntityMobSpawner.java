// Stand-in for the game's class. Mobs are not spawned; the logic keeps what it would spawn.
package net.minecraft.tileentity;

public class TileEntityMobSpawner extends TileEntity
{
	private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic();

	public MobSpawnerBaseLogic func_145881_a()
	{
		return this.logic;
	}
}
