// Stand-in for the game's class.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;

public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((Item)null, 0);

	private final Item item;
	private int count, itemDamage;
	private final Map<Enchantment, Integer> enchantments = new HashMap<Enchantment, Integer>();

	public ItemStack(Item item, int count)
	{
		this.item = item;
		this.count = count;
	}

	public Item func_77973_b()
	{
		return this.item == null ? Items.field_190931_a : this.item;
	}

	public int func_190916_E()
	{
		return this.func_190926_b() ? 0 : this.count;
	}

	public boolean func_190926_b()
	{
		return this == field_190927_a || this.item == null || this.item == Items.field_190931_a || this.count <= 0;
	}

	public void func_190918_g(int amount)
	{
		this.count -= amount;
	}

	public int func_77952_i()
	{
		return this.itemDamage;
	}

	/** Wears the item; at its most damage it breaks and the stack shrinks. */
	public void func_77972_a(int amount, EntityLivingBase user)
	{
		// The user is ignored: the game leaves creative players' items undamaged and lets
		// Unbreaking cancel some damage, neither of which happens here.
		if (this.func_77973_b().func_77612_l() > 0 && (this.itemDamage += amount) > this.func_77973_b().func_77612_l()) {
			this.func_190918_g(1);
			this.itemDamage = 0;
		}
	}

	public void func_77966_a(Enchantment enchantment, int level)
	{
		this.enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment)
	{
		Integer level = this.enchantments.get(enchantment);
		return level == null ? 0 : level;
	}
}
