// Stand-in for the game's class.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;

public class LootTableList
{
	public static final ResourceLocation field_186422_d = new ResourceLocation("chests/simple_dungeon");
	public static final ResourceLocation field_186423_e = new ResourceLocation("chests/village_blacksmith");
	public static final ResourceLocation field_186425_g = new ResourceLocation("chests/nether_bridge");
	public static final ResourceLocation field_189420_m = new ResourceLocation("chests/jungle_temple_dispenser");
}
