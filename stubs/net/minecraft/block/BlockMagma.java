// Stand-in for the game's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockMagma extends Block
{
	public BlockMagma(Material material)
	{
		super(material);
	}
}
