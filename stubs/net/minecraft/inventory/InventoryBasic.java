// Stand-in for Minecraft 1.7.10's InventoryBasic: a fixed row of slots that marks itself dirty
// on every change.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory
{
	protected final ItemStack[] stacks;

	/**
	 * The title and custom-name arguments are ignored.
	 */
	public InventoryBasic(String title, boolean customName, int size)
	{
		this.stacks = new ItemStack[size];
	}

	public int func_70302_i_()
	{
		return stacks.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return stacks[slot];
	}

	public ItemStack func_70298_a(int slot, int count)
	{
		ItemStack stack = stacks[slot];
		if (stack == null) return null;
		ItemStack taken = stack;
		if (stack.field_77994_a <= count)
			stacks[slot] = null;
		else
			taken = stack.func_77979_a(count);
		this.func_70296_d();
		return taken;
	}

	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = stacks[slot];
		stacks[slot] = null;
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		stacks[slot] = stack;
		if (stack != null && stack.field_77994_a > this.func_70297_j_()) stack.field_77994_a = this.func_70297_j_();
		this.func_70296_d();
	}

	public int func_70297_j_()
	{
		return 64;
	}

	/**
	 * Empty here; the game's version calls each listener added to the inventory.
	 */
	public void func_70296_d()
	{
	}

	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}
}
