// Stand-in for the game's class.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Only these three sounds exist here.
 */
public class SoundEvents
{
	public static final SoundEvent field_187547_bF = new SoundEvent(new ResourceLocation("entity.generic.splash"));
	public static final SoundEvent field_187646_bt = new SoundEvent(new ResourceLocation("block.fire.extinguish"));
	public static final SoundEvent field_187539_bB = new SoundEvent(new ResourceLocation("entity.generic.explode"));
}
