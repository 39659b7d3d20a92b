// Stand-in for the game's class: entity classes by registered name, and making one again from NBT.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList
{
	private static final Map<ResourceLocation, Class<? extends Entity>> REGISTRY = new HashMap<ResourceLocation, Class<? extends Entity>>();

	public static void register(ResourceLocation name, Class<? extends Entity> type)
	{
		REGISTRY.put(name, type);
	}

	public static ResourceLocation func_191301_a(Entity entity)
	{
		for (Map.Entry<ResourceLocation, Class<? extends Entity>> entry : REGISTRY.entrySet()) {
			if (entry.getValue() == entity.getClass()) return entry.getKey();
		}
		return null;
	}

	/** Writes the entity with the "id" it is registered under. */
	public static NBTTagCompound write(Entity entity)
	{
		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74778_a("id", func_191301_a(entity).toString());
		return entity.func_189511_e(compound);
	}

	/**
	 * An unknown id gives null here without the warning Minecraft logs.
	 */
	public static Entity func_75615_a(NBTTagCompound compound, World world)
	{
		try {
			Entity entity = REGISTRY.get(new ResourceLocation(compound.func_74779_i("id"))).getConstructor(World.class).newInstance(world);
			entity.func_70020_e(compound);
			return entity;
		} catch (ReflectiveOperationException | NullPointerException e) {
			return null;
		}
	}
}
