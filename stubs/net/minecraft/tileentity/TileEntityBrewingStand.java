// Stand-in for the game's class: field 0 is the brew time, 1 the fuel.
package net.minecraft.tileentity;

public class TileEntityBrewingStand extends TileEntityLockable
{
}
