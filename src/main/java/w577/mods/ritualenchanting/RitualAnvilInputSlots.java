/*
 * Input inventory for the ritual anvil that accepts any stack in any slot and hands every change
 * notice to the owning container so it can recompute.
 */
package w577.mods.ritualenchanting;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class RitualAnvilInputSlots extends InventoryBasic
{
	final ContainerRitualAnvil container;

	public RitualAnvilInputSlots(ContainerRitualAnvil containerAnvil, String title, boolean customName, int slotCount)
	{
		super(title, customName, slotCount);
		this.container = containerAnvil;
	}

	@Override
	public void func_70296_d()
	{
		// The base handling runs first, so the container recomputes only after it.
		super.func_70296_d();
		this.container.func_75130_a(this);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}
}
