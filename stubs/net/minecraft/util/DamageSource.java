// Stand-in for the game's class.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public static final DamageSource field_76370_b = new DamageSource("onFire");

	public final String field_76373_n;

	public DamageSource(String type)
	{
		this.field_76373_n = type;
	}

	/**
	 * Ignores both entities, unlike the game's, which keeps them.
	 */
	public static DamageSource func_76356_a(Entity source, Entity indirect)
	{
		return new DamageSource("thrown");
	}

	public static DamageSource func_76354_b(Entity source, Entity indirect)
	{
		return new DamageSource("indirectMagic");
	}
}
