// Stand-in for the game's class.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

/**
 * Only these thirteen biomes exist here; Minecraft defines many more.
 */
public class Biomes
{
	public static final Biome field_76771_b = reg("ocean");
	public static final Biome field_76772_c = reg("plains");
	public static final Biome field_76769_d = reg("desert");
	public static final Biome field_76778_j = reg("hell");
	public static final Biome field_76776_l = reg("frozen_ocean");
	public static final Biome field_76786_s = reg("desert_hills");
	public static final Biome field_150575_M = reg("deep_ocean");
	public static final Biome field_150588_X = reg("savanna");
	public static final Biome field_150587_Y = reg("savanna_rock");
	public static final Biome field_150589_Z = reg("mesa");
	public static final Biome field_150607_aa = reg("mesa_rock");
	public static final Biome field_150608_ab = reg("mesa_clear_rock");
	public static final Biome field_185440_P = reg("void");

	private static Biome reg(String name)
	{
		return new Biome().setRegistryName(name);
	}
}
