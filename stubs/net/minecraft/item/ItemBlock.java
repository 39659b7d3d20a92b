// Stand-in for the game's class.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item
{
	public ItemBlock(Block block)
	{
		if (block.getRegistryName() != null) this.setRegistryName(block.getRegistryName().toString());
	}
}
