package w577.mods.ritualenchanting;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Server proxy and GUI handler: id 0 is the ritual table, id 1 the ritual anvil.
 */
public class CommonProxy implements IGuiHandler
{
	/**
	 * The server has nothing to render.
	 */
	public void registerRenderers()
	{
	}

	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		if (ID == 0)
			return new ContainerRitualEnchantment(player, world, x, y, z);
		if (ID == 1)
			return new ContainerRitualAnvil(player.field_71071_by, world, x, y, z, player);
		// Any other id gives no container, so no GUI opens.
		return null;
	}

	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// The server has no screens; ClientProxy supplies them.
		return null;
	}
}
