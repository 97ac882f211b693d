// Stand-in for Minecraft 1.7.10's InventoryPlayer: 36 slots, the first nine the hotbar.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic
{
	public ItemStack[] field_70462_a = this.stacks;
	public int field_70461_c;

	public InventoryPlayer()
	{
		// Minecraft also keeps four armour slots.
		super("container.inventory", false, 36);
	}

	public ItemStack func_70448_g()
	{
		return field_70462_a[field_70461_c];
	}
}
