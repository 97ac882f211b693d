// Stand-in for Minecraft 1.7.10's PlayerControllerMP: the enchant click reaches the player's open
// container on the server.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;

public class PlayerControllerMP
{
	private final Minecraft mc;

	public PlayerControllerMP(Minecraft mc)
	{
		this.mc = mc;
	}

	public void func_78756_a(int windowId, int button)
	{
		// Minecraft sends a packet; this stub calls the container.
		Container container = mc.field_71439_g.field_71070_bA;
		if (container == null || container.field_75152_c != windowId) return;
		container.func_75140_a(mc.field_71439_g, button);
		container.func_75142_b();
	}
}
