// Stand-in for Minecraft 1.7.10's Container: slots, the crafters that watch it, and moving stacks.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	public List field_75151_b = new ArrayList();
	public List field_75153_a = new ArrayList();
	public int field_75152_c;
	protected List field_75149_d = new ArrayList();

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(null);
		return slot;
	}

	public List func_75138_a()
	{
		List stacks = new ArrayList();
		for (int i = 0; i < field_75151_b.size(); i++) stacks.add(this.func_75139_a(i).func_75211_c());
		return stacks;
	}

	public void func_75132_a(ICrafting crafting)
	{
		// A crafter that is already listening gets added again here; the game throws
		// IllegalArgumentException for it.
		field_75149_d.add(crafting);
		crafting.func_71110_a(this, this.func_75138_a());
		this.func_75142_b();
	}

	/** Hands every slot that changed since the last call on to the crafters. */
	public void func_75142_b()
	{
		for (int i = 0; i < field_75151_b.size(); i++)
		{
			ItemStack stack = this.func_75139_a(i).func_75211_c();
			if (!ItemStack.func_77989_b((ItemStack)field_75153_a.get(i), stack))
			{
				ItemStack known = stack == null ? null : stack.func_77946_l();
				field_75153_a.set(i, known);
				for (int j = 0; j < field_75149_d.size(); j++) ((ICrafting)field_75149_d.get(j)).func_71111_a(this, i, known);
			}
		}
	}

	public boolean func_75140_a(EntityPlayer player, int id)
	{
		return false;
	}

	public Slot func_75139_a(int index)
	{
		return (Slot)field_75151_b.get(index);
	}

	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}

	/**
	 * Empty here; the game's version drops the stack that the player holds on the cursor.
	 */
	public void func_75134_a(EntityPlayer player)
	{
	}

	public void func_75130_a(IInventory inventory)
	{
		this.func_75142_b();
	}

	public void func_75141_a(int index, ItemStack stack)
	{
		this.func_75139_a(index).func_75215_d(stack);
	}

	public void func_75137_b(int id, int value)
	{
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/**
	 * Moves the stack into slots start to end-1 (backwards if reverse): first onto equal stacks,
	 * then into the first empty slot; true if anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++)
		{
			for (int n = 0; n < end - start && stack.field_77994_a > 0; n++)
			{
				Slot slot = this.func_75139_a(reverse ? end - 1 - n : start + n);
				ItemStack in = slot.func_75211_c();
				// Damage must match here for every item; the game compares it only for items with
				// subtypes.
				if (pass == 0 && in != null && stack.func_77985_e() && in.func_77973_b() == stack.func_77973_b()
					&& in.func_77960_j() == stack.func_77960_j() && ItemStack.func_77970_a(stack, in))
				{
					int move = Math.min(stack.func_77976_d() - in.field_77994_a, stack.field_77994_a);
					if (move > 0)
					{
						in.field_77994_a += move;
						stack.field_77994_a -= move;
						slot.func_75218_e();
						moved = true;
					}
				}
				else if (pass == 1 && in == null)
				{
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					moved = true;
				}
			}
		}
		return moved;
	}
}
