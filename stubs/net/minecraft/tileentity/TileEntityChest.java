// Stand-in for the game's class.
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntityLockableLoot
{
}
