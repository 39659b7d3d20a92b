// Stand-in for Forge's class: keeps the registered blocks, items and world generators, and runs the
// generators over a new chunk as the game does.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry
{
	public static final Map<ResourceLocation, Object> REGISTERED = new LinkedHashMap<ResourceLocation, Object>();
	private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();

	public static <K extends IForgeRegistryEntry<?>> K register(K object)
	{
		REGISTERED.put(object.getRegistryName(), object);
		return object;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key)
	{
		TileEntity.func_190560_a(key, tileEntityClass);
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight)
	{
		// modGenerationWeight is ignored here: generators run in registration order, whereas Forge
		// sorts them by this weight.
		worldGenerators.add(generator);
	}

	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
	{
		Random seeds = new Random(world.func_72905_C());
		long chunkSeed = (seeds.nextLong() * chunkX + seeds.nextLong() * chunkZ) ^ world.func_72905_C();
		for (IWorldGenerator generator : worldGenerators) {
			generator.generate(new Random(chunkSeed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
		}
	}
}
