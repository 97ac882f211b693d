// Stand-in for Minecraft 1.7.10's TileEntity: position, world, saved id and the sync hooks.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity
{
	private static final Map<Class<?>, String> classToName = new HashMap<Class<?>, String>();
	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;

	public static void func_145826_a(Class<? extends TileEntity> tileEntityClass, String name)
	{
		// A repeated name overwrites the old mapping here; the game throws
		// IllegalArgumentException for a duplicate id.
		classToName.put(tileEntityClass, name);
	}

	public World func_145831_w()
	{
		return field_145850_b;
	}

	public int func_145832_p()
	{
		return field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public void func_145839_a(NBTTagCompound tag)
	{
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag)
	{
		// A class with no mapping writes a null id here; the game throws RuntimeException.
		tag.func_74778_a("id", classToName.get(getClass()));
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	public void func_145845_h()
	{
	}

	public Packet func_145844_m()
	{
		return null;
	}

	/** Forge: a description packet from the server has arrived at this client tile entity. */
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
	}
}
