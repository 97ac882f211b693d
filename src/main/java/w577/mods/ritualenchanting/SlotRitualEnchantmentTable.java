/*
 * Inventory that holds at most one item per slot and tells its owning container every time its
 * contents change.
 */
package w577.mods.ritualenchanting;

import net.minecraft.inventory.InventoryBasic;

/**
 * Basic slot to hold book/itemstack and call back container.
 */
public class SlotRitualEnchantmentTable extends InventoryBasic
{
	private ContainerRitualEnchantment container;

	public SlotRitualEnchantmentTable(ContainerRitualEnchantment containerRitualEnchantment, String title, boolean customName, int slotCount)
	{
		super(title, customName, slotCount);
		container = containerRitualEnchantment;
	}
	
	@Override
	public int func_70297_j_()
	{
		// A limit of 1 keeps each slot to a single item.
		return 1;
	}
	
	@Override
	public void func_70296_d()
	{
		super.func_70296_d();
		// The container gets this inventory so it can react to the change.
		this.container.func_75130_a(this);
	}
}
