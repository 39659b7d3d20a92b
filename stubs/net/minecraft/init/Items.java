// Stand-in for the game's class.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;

/**
 * Every item but the shovel is a plain Item here, so Minecraft's own classes for air, redstone,
 * buckets, fish and rotten flesh are absent.
 */
public class Items
{
	public static final Item field_190931_a = reg("air", new Item());
	public static final Item field_151137_ax = reg("redstone", new Item());
	public static final Item field_151145_ak = reg("flint", new Item());
	public static final Item field_151016_H = reg("gunpowder", new Item());
	public static final Item field_151065_br = reg("blaze_powder", new Item());
	public static final Item field_151114_aO = reg("glowstone_dust", new Item());
	public static final Item field_151123_aH = reg("slime_ball", new Item());
	public static final Item field_151119_aD = reg("clay_ball", new Item());
	public static final Item field_151078_bh = reg("rotten_flesh", new Item());
	public static final Item field_151102_aT = reg("sugar", new Item());
	public static final Item field_151116_aA = reg("leather", new Item());
	public static final Item field_151074_bl = reg("gold_nugget", new Item());
	public static final Item field_151133_ar = reg("bucket", new Item());
	public static final Item field_151129_at = reg("lava_bucket", new Item());
	public static final Item field_151115_aP = reg("fish", new Item());
	public static final Item field_151055_y = reg("stick", new Item());
	public static final Item field_151037_a = reg("iron_shovel", new ItemSpade(250));

	private static Item reg(String name, Item item)
	{
		return item.setRegistryName(name);
	}
}
