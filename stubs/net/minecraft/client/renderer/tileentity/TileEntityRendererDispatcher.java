// Stand-in for Minecraft 1.7.10's TileEntityRendererDispatcher: the bound tile renderers.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher
{
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();
	public TextureManager field_147553_e;

	public void func_147549_a(TileEntity tileEntity, double x, double y, double z, float partialTicks)
	{
		// Exact class only; the game also falls back to a renderer bound to a superclass.
		TileEntitySpecialRenderer renderer = field_147559_m.get(tileEntity.getClass());
		if (renderer != null) renderer.func_147500_a(tileEntity, x, y, z, partialTicks);
	}
}
