// Stand-in for the game's class.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects
{
	public static final Potion field_76421_d = new Potion();
	public static final Potion field_188423_x = new Potion();
}
