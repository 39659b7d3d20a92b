// Stand-in for the game's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFire extends Block
{
	public BlockFire(Material material)
	{
		super(material);
	}
}
