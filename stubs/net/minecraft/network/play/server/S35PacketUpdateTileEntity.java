// Stand-in for Minecraft 1.7.10's S35PacketUpdateTileEntity: a tile entity's data for the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet
{
	private final NBTTagCompound data;

	/**
	 * x, y, z and action are dropped here; Minecraft keeps them.
	 */
	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound data)
	{
		this.data = data;
	}

	public NBTTagCompound func_148857_g()
	{
		return data;
	}
}
