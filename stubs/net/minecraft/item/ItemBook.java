// Stand-in for Minecraft 1.7.10's ItemBook: a single plain book can be enchanted.
package net.minecraft.item;

public class ItemBook extends Item
{
	public boolean func_77616_k(ItemStack stack)
	{
		return stack.field_77994_a == 1;
	}

	public int func_77619_b()
	{
		return 1;
	}
}
