// Stand-in for the game's class. Sounds are not played.
package net.minecraft.util;

public class SoundEvent
{
	public SoundEvent(ResourceLocation name)
	{
	}
}
