/*
 * Static registry of the mod's items. Every field is null until `init`, which `DTMain.preInit`
 * runs after the blocks. Each item is a plain `Item` registered under the mod id. `DTMain.init`
 * uses the berry and grenade items as dispenser keys, so this must run before that.
 */
package norlefen.dungeontactics.handlers;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

import norlefen.dungeontactics.reference.Reference;

public class DTItems
{
	/**
	 * Null until `init` has run.
	 */
	public static Item CHERRYBOMB;
	public static Item GLOWCURRENT;
	public static Item INCINDIBERRY;
	public static Item MAGIC_POWDER;
	public static Item HEART_JAR;
	public static Item HEART_GOLDEN;
	public static Item GRENADE_BOOM;
	public static Item GRENADE_CLUSTER;
	public static Item GRENADE_PYRO;
	public static Item GRENADE_PORT;
	public static Item GRENADE_CRYO;
	
	public static void init()
	{
		CHERRYBOMB = register("cherrybomb");
		GLOWCURRENT = register("glowcurrent");
		INCINDIBERRY = register("incindiberry");
		MAGIC_POWDER = register("magic_powder");
		HEART_JAR = register("heart_jar");
		HEART_GOLDEN = register("heart_golden");
		GRENADE_BOOM = register("grenade_boom");
		GRENADE_CLUSTER = register("grenade_cluster");
		GRENADE_PYRO = register("grenade_pyro");
		GRENADE_PORT = register("grenade_port");
		GRENADE_CRYO = register("grenade_cryo");
	}
	
	/**
	 * Creates a fresh item for each name. For example, "grenade_cryo" becomes
	 * "dungeontactics:grenade_cryo".
	 */
	private static Item register(String name)
	{
		return GameRegistry.register(new Item().setRegistryName(Reference.MODID + ":" + name));
	}
}
