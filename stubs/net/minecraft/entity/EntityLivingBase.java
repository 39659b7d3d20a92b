// Stand-in for the game's class: health that damage takes down, potion effects and a held item.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	private float health = 20.0F;
	private ItemStack heldItem = ItemStack.field_190927_a;
	private final Map<Potion, PotionEffect> activePotions = new HashMap<Potion, PotionEffect>();

	public EntityLivingBase(World world)
	{
		super(world);
	}

	public float func_110143_aJ()
	{
		return this.health;
	}

	/**
	 * Unlike Minecraft, no armor or hurt cooldown applies, and zero health kills at once.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.field_70128_L || amount <= 0) return false;
		this.health -= amount;
		if (this.health <= 0) this.func_70106_y();
		return true;
	}

	public void func_70690_d(PotionEffect effect)
	{
		this.activePotions.put(effect.func_188419_a(), effect);
	}

	public PotionEffect func_70660_b(Potion potion)
	{
		return this.activePotions.get(potion);
	}

	public ItemStack func_184614_ca()
	{
		return this.heldItem;
	}

	/**
	 * The hand is ignored, so both hands share one slot.
	 */
	public void func_184611_a(EnumHand hand, ItemStack stack)
	{
		this.heldItem = stack;
	}

	protected void func_70014_b(NBTTagCompound compound)
	{
	}

	protected void func_70037_a(NBTTagCompound compound)
	{
	}
}
