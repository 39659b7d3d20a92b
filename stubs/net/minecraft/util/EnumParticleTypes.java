// Stand-in for the game's class.
package net.minecraft.util;

public enum EnumParticleTypes
{
	WATER_BUBBLE, SMOKE_NORMAL, CRIT, FLAME
}
