// Stand-in for the game's class.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
	private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();

	private int maxDamage;

	/** The block's one item; air has none. */
	public static Item func_150898_a(Block block)
	{
		if (block == Blocks.field_150350_a) return Items.field_190931_a;
		Item item = BLOCK_TO_ITEM.get(block);
		// The game answers air for blocks with no registered item; this makes one.
		if (item == null) BLOCK_TO_ITEM.put(block, item = new ItemBlock(block));
		return item;
	}

	public Item func_77656_e(int maxDamage)
	{
		this.maxDamage = maxDamage;
		return this;
	}

	public int func_77612_l()
	{
		return this.maxDamage;
	}
}
