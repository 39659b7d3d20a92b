// Stand-in for the game's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFence extends Block
{
	public BlockFence(Material material)
	{
		super(material);
	}
}
