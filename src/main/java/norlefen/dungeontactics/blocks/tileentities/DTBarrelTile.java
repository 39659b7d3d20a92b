/*
 * Lootable container tile with no logic of its own. The barrel block in `DTBlocks` creates it.
 */
package norlefen.dungeontactics.blocks.tileentities;

import net.minecraft.tileentity.TileEntityLockableLoot;

public class DTBarrelTile extends TileEntityLockableLoot
{
}
