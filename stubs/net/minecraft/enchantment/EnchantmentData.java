// Stand-in for Minecraft 1.7.10's EnchantmentData: an enchantment and level, weighted by the
// enchantment's weight.
package net.minecraft.enchantment;

import net.minecraft.util.WeightedRandom;

public class EnchantmentData extends WeightedRandom.Item
{
	public final Enchantment field_76302_b;
	public final int field_76303_c;

	public EnchantmentData(Enchantment enchantment, int level)
	{
		super(enchantment.func_77324_c());
		this.field_76302_b = enchantment;
		this.field_76303_c = level;
	}
}
