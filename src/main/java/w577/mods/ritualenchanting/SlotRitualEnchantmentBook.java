/*
 * A slot that accepts only enchanted books.
 */
package w577.mods.ritualenchanting;

import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Book slot of the ritual table: takes enchanted books only.
 */
public class SlotRitualEnchantmentBook extends Slot
{
	public SlotRitualEnchantmentBook(IInventory inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		// Only the item type is checked, so null and every other item are refused.
		return stack != null && stack.func_77973_b() == Items.field_151134_bR;
	}
}
