// Stand-in for Forge's class: the weighted list of dungeon mobs, holding the game's defaults.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.ResourceLocation;

public class DungeonHooks
{
	private static final Map<ResourceLocation, Integer> dungeonMobs = new LinkedHashMap<ResourceLocation, Integer>();

	static
	{
		addDungeonMob(new ResourceLocation("skeleton"), 100);
		addDungeonMob(new ResourceLocation("zombie"), 200);
		addDungeonMob(new ResourceLocation("spider"), 100);
	}

	public static void addDungeonMob(ResourceLocation name, int rarity)
	{
		// Replaces a listed mob's weight, where Forge adds to it and rejects rarity under one.
		dungeonMobs.put(name, rarity);
	}

	public static ResourceLocation getRandomDungeonMob(Random rand)
	{
		int total = 0;
		for (int weight : dungeonMobs.values()) total += weight;
		int roll = rand.nextInt(total);
		for (Map.Entry<ResourceLocation, Integer> entry : dungeonMobs.entrySet()) {
			if ((roll -= entry.getValue()) < 0) return entry.getKey();
		}
		return null;
	}
}
