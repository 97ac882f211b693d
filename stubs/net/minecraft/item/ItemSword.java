// Stand-in for Minecraft 1.7.10's ItemSword, made from its tool material's facts.
package net.minecraft.item;

public class ItemSword extends Item
{
	private final int enchantability;
	private final Item repairMaterial;

	public ItemSword(int maxUses, int enchantability, Item repairMaterial)
	{
		this.field_77777_bU = 1;
		this.maxDamage = maxUses;
		this.enchantability = enchantability;
		this.repairMaterial = repairMaterial;
	}

	public int func_77619_b()
	{
		return enchantability;
	}

	public boolean func_82789_a(ItemStack toRepair, ItemStack material)
	{
		return material.func_77973_b() == repairMaterial;
	}
}
