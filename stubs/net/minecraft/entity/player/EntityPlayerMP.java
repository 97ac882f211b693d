// Stand-in for Minecraft 1.7.10's EntityPlayerMP: the one player, who hands the server
// container's slots and progress bars on to the container of the screen shown with that window id.
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements ICrafting
{
	public EntityPlayerMP(World world)
	{
		super(world);
	}

	private Container shownContainer(Container container)
	{
		Object screen = Minecraft.func_71410_x().field_71462_r;
		if (!(screen instanceof GuiContainer)) return null;
		Container shown = ((GuiContainer)screen).field_147002_h;
		return shown != container && shown.field_75152_c == container.field_75152_c ? shown : null;
	}

	public void func_71110_a(Container container, List stacks)
	{
		for (int i = 0; i < stacks.size(); i++) func_71111_a(container, i, (ItemStack)stacks.get(i));
	}

	public void func_71111_a(Container container, int slot, ItemStack stack)
	{
		Container shown = shownContainer(container);
		// The player's inventory is the same object on both sides here.
		if (shown != null && !(shown.func_75139_a(slot).field_75224_c instanceof InventoryPlayer))
			shown.func_75141_a(slot, stack == null ? null : stack.func_77946_l());
	}

	public void func_71112_a(Container container, int id, int value)
	{
		Container shown = shownContainer(container);
		if (shown != null) shown.func_75137_b(id, value);
	}
}
