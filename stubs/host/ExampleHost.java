// The example host: plays Forge's part. It loads the @Mod class, calls its handlers with the events Forge
// passes, lays flat terrain in an overworld and a nether, runs the registered world generators over the
// chunks around 0,0 and prints what the mod placed.
package host;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ExampleHost
{
	public static final String MOD_CLASS = "norlefen.dungeontactics.DTMain";
	private static Object mod;

	/** Loads the mod once: pre-init with the configuration file Forge suggests, then init. */
	public static synchronized Object loadMod(File configDir) throws Exception
	{
		if (mod != null) return mod;
		Class<?> type = Class.forName(MOD_CLASS);
		Mod annotation = type.getAnnotation(Mod.class);
		Object instance = type.newInstance();
		// Only pre-init and init are sent, and Forge also sends post-init after init, so a
		// post-init handler never runs under this host.
		Object[] events = { new FMLPreInitializationEvent(new File(configDir, annotation.modid() + ".cfg")), new FMLInitializationEvent() };
		for (Object event : events) {
			for (Method method : type.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(instance, event);
			}
		}
		return mod = instance;
	}

	/** A world of one biome with ground from y 0 to top and a cave layer from caveFloor to caveTop. */
	public static World flatWorld(int dimension, Biome biome, long seed, int radius, int top, int caveFloor, int caveTop)
	{
		World world = new World(new WorldProvider(dimension, biome), seed);
		IBlockState ground = (dimension == -1 ? Blocks.field_150424_aL : Blocks.field_150348_b).func_176223_P();
		for (int x = -radius; x < radius; ++x) for (int z = -radius; z < radius; ++z) for (int y = 0; y <= top; ++y) {
			if (y < caveFloor || y > caveTop) world.func_180501_a(new BlockPos(x, y, z), y == top && dimension == 0 ? Blocks.field_150349_c.func_176223_P() : ground, 2);
		}
		return world;
	}

	public static void generate(World world, int chunkRadius)
	{
		for (int cx = -chunkRadius; cx < chunkRadius; ++cx) for (int cz = -chunkRadius; cz < chunkRadius; ++cz) {
			// Forge passes the dimension's real chunk generator and chunk provider here, but this
			// host passes null for both.
			GameRegistry.generateWorld(cx, cz, world, null, null);
		}
	}

	private static void report(String name, World world, int radius)
	{
		Map<String, Integer> counts = new TreeMap<String, Integer>();
		for (int x = -radius; x < radius; ++x) for (int z = -radius; z < radius; ++z) for (int y = 0; y < 256; ++y) {
			BlockPos pos = new BlockPos(x, y, z);
			IBlockState state = world.func_180495_p(pos);
			String block = state.func_177230_c().getRegistryName().toString();
			if (state.func_177230_c() != Blocks.field_150350_a && state.func_177230_c() != Blocks.field_150348_b && state.func_177230_c() != Blocks.field_150349_c && state.func_177230_c() != Blocks.field_150424_aL) counts.merge(block, 1, Integer::sum);
			TileEntity tile = world.func_175625_s(pos);
			if (tile instanceof TileEntityLockableLoot) counts.merge(block + " with loot " + ((TileEntityLockableLoot)tile).func_184276_b(), 1, Integer::sum);
			if (tile instanceof TileEntityMobSpawner) counts.merge("spawner of " + ((TileEntityMobSpawner)tile).func_145881_a().func_190895_a(), 1, Integer::sum);
		}
		for (Entity entity : world.field_72996_f) counts.merge("entity " + entity.getClass().getSimpleName(), 1, Integer::sum);
		System.out.println(name + ":");
		for (Map.Entry<String, Integer> entry : counts.entrySet()) System.out.println("  " + entry.getValue() + " x " + entry.getKey());
	}

	public static void main(String[] args) throws Exception
	{
		File configDir = new File("run/config");
		loadMod(configDir);
		System.out.println("Loaded " + MOD_CLASS + "; configuration written to " + new File(configDir, "dungeontactics.cfg"));
		System.out.println("Registered blocks and items: " + GameRegistry.REGISTERED.keySet());
		World overworld = flatWorld(0, Biomes.field_76772_c, 1L, 192, 63, 30, 40);
		World nether = flatWorld(-1, Biomes.field_76778_j, 1L, 192, 127, 30, 60);
		generate(overworld, 4);
		generate(nether, 4);
		report("Overworld (plains), chunks -4..3", overworld, 192);
		report("Nether, chunks -4..3", nether, 192);
	}
}
