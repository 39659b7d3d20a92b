package norlefen.dungeontactics.handlers;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

import norlefen.dungeontactics.reference.Reference;

public class DTConfigHandler
{
	public static Configuration configuration;
	
	public static void init(File file)
	{
		configuration = new Configuration(file);
		// These keys are otherwise first read after the file is saved in init.
		configuration.get("1-Feature", "6-Flamer Behaviour", true);
		configuration.get("5-World", "9-Nether Variant Chance", 9);
		configuration.get("6-WorldGen", "1-Flower Biomes", Reference.FLOWERBIOMESDEFAULT);
	}
}
