// Stand-in for the game's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockNetherrack extends Block
{
	public BlockNetherrack(Material material)
	{
		super(material);
	}
}
