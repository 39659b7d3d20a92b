// Stand-in for the game's class. Only the potion is read back.
package net.minecraft.potion;

public class PotionEffect
{
	private final Potion potion;

	public PotionEffect(Potion potion, int duration, int amplifier)
	{
		this.potion = potion;
	}

	public Potion func_188419_a() { return this.potion; }
}
