/*
 * Constants: the mod id that prefixes every registry name, and the default flower biomes for the
 * config.
 */
package norlefen.dungeontactics.reference;

public class Reference
{
	public static final String MODID = "dungeontactics";
	
	public static final String[] FLOWERBIOMESDEFAULT = {"minecraft:plains", "minecraft:forest", "minecraft:birch_forest", "minecraft:mutated_forest"};
}
