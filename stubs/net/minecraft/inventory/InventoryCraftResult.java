// Stand-in for Minecraft 1.7.10's InventoryCraftResult: one output stack, whatever the slot index.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCraftResult implements IInventory
{
	private ItemStack result;

	public int func_70302_i_()
	{
		return 1;
	}

	public ItemStack func_70301_a(int slot)
	{
		return result;
	}

	public ItemStack func_70298_a(int slot, int count)
	{
		ItemStack taken = result;
		result = null;
		return taken;
	}

	public ItemStack func_70304_b(int slot)
	{
		return this.func_70298_a(slot, 64);
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		result = stack;
	}

	public int func_70297_j_()
	{
		return 64;
	}

	public void func_70296_d()
	{
	}

	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}
}
