// Stand-in for the game's class: a dimension id and the one biome the host gives the world.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class WorldProvider
{
	private final int dimension;
	private final Biome biome;

	public WorldProvider(int dimension, Biome biome)
	{
		this.dimension = dimension;
		this.biome = biome;
	}

	public int getDimension()
	{
		return this.dimension;
	}

	public Biome getBiomeForCoords(BlockPos pos)
	{
		return this.biome;
	}

	/** The nether has no sky and is 128 high. */
	public int getActualHeight()
	{
		return this.dimension == -1 ? 128 : 256;
	}
}
