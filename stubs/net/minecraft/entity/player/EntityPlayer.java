// Stand-in for Minecraft 1.7.10's EntityPlayer: inventory, levels, dropping items and the GUIs
// that FML opens for a mod.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase
{
	private static int lastWindowId;
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public int field_71068_ca;
	public Container field_71070_bA;

	public EntityPlayer(World world)
	{
		super(world);
	}

	public ItemStack func_70694_bm()
	{
		return field_71071_by.func_70448_g();
	}

	public void func_82242_a(int levels)
	{
		field_71068_ca = Math.max(0, field_71068_ca + levels);
	}

	public EntityItem func_71019_a(ItemStack stack, boolean randomly)
	{
		// Ignores randomly and drops at the feet; Minecraft returns null for null.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	/**
	 * FML's openGui: the server element becomes the open container, the client element is shown
	 * with the same window id, then the container starts handing its contents to this player.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		Container container = (Container)handler.getServerGuiElement(id, this, world, x, y, z);
		if (container == null) return;
		container.field_75152_c = ++lastWindowId;
		this.field_71070_bA = container;
		Object screen = handler.getClientGuiElement(id, this, world, x, y, z);
		if (screen instanceof GuiContainer) ((GuiContainer)screen).field_147002_h.field_75152_c = container.field_75152_c;
		if (screen instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen)screen);
		if (this instanceof ICrafting) container.func_75132_a((ICrafting)this);
	}

	/** Closes the open container on the server. */
	public void func_71053_j()
	{
		if (field_71070_bA != null) field_71070_bA.func_75134_a(this);
		// Minecraft reverts to the inventory container instead of null.
		field_71070_bA = null;
	}
}
