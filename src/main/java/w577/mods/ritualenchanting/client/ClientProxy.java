/*
 * Adds the client half to the server proxy. It gives render ids to the book stand and censer,
 * binds their tile renderers and registers one item renderer under both ids. For GUI ids it builds
 * the same container the server would and wraps it in the matching screen, so any id that the
 * server side does not handle gives null here as well.
 */
package w577.mods.ritualenchanting.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import w577.mods.ritualenchanting.CommonProxy;
import w577.mods.ritualenchanting.ContainerRitualAnvil;
import w577.mods.ritualenchanting.ContainerRitualEnchantment;
import w577.mods.ritualenchanting.RitualEnchanting;
import w577.mods.ritualenchanting.TileEntityBookStand;
import w577.mods.ritualenchanting.TileEntityCenser;

/**
 * Client proxy: the screens for GUI ids 0 and 1, and the renderers.
 */
public class ClientProxy extends CommonProxy
{
	@Override
	public void registerRenderers()
	{
		// The ids are read when the blocks ask for their render type, so they must be set here
		// before any block is drawn.
		RitualEnchanting.bookStandRenderId = RenderingRegistry.getNextAvailableRenderId();
		RitualEnchanting.censerRenderId = RenderingRegistry.getNextAvailableRenderId();

		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBookStand.class, new RenderBookStand());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCenser.class, new RenderCenser());

		// A single handler serves both ids because it picks the censer or book stand tile from the
		// model id it is given.
		RenderRitualInventory inventoryRenderer = new RenderRitualInventory();
		RenderingRegistry.registerBlockHandler(RitualEnchanting.bookStandRenderId, inventoryRenderer);
		RenderingRegistry.registerBlockHandler(RitualEnchanting.censerRenderId, inventoryRenderer);
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// Each screen watches a container of its own, the client's copy of the server's.
		Object container = this.getServerGuiElement(ID, player, world, x, y, z);

		// The container's type, not the id itself, decides which screen is returned.
		if (container instanceof ContainerRitualEnchantment)
			return new GuiRitualEnchantment((ContainerRitualEnchantment)container);
		if (container instanceof ContainerRitualAnvil)
			return new GuiRitualAnvil((ContainerRitualAnvil)container);
		return null;
	}
}
