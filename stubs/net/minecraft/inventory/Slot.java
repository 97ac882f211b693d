// Stand-in for Minecraft 1.7.10's Slot: one slot of an inventory, shown in a container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot
{
	private final int slotIndex;
	public final IInventory field_75224_c;
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y)
	{
		this.field_75224_c = inventory;
		this.slotIndex = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	public boolean func_82869_a(EntityPlayer player)
	{
		return true;
	}

	public void func_82870_a(EntityPlayer player, ItemStack stack)
	{
		this.func_75218_e();
	}

	public boolean func_75216_d()
	{
		return this.func_75211_c() != null;
	}

	public ItemStack func_75211_c()
	{
		return field_75224_c.func_70301_a(slotIndex);
	}

	public void func_75215_d(ItemStack stack)
	{
		field_75224_c.func_70299_a(slotIndex, stack);
		this.func_75218_e();
	}

	public void func_75218_e()
	{
		field_75224_c.func_70296_d();
	}

	/** Called with the stack moved out and its former copy; only crafting slots react. */
	public void func_75220_a(ItemStack moved, ItemStack before)
	{
	}

	public ItemStack func_75209_a(int count)
	{
		return field_75224_c.func_70298_a(slotIndex, count);
	}
}
