// Stand-in for FML's NetworkRegistry (Minecraft Forge 1.7.10): channels and GUI handlers.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public enum NetworkRegistry
{
	INSTANCE;

	private final Set<String> channels = new HashSet<String>();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public SimpleNetworkWrapper newSimpleChannel(String name)
	{
		channels.add(name);
		return new SimpleNetworkWrapper();
	}

	public boolean hasChannel(String name, Side source)
	{
		// Ignores the side, unlike FML, which keeps channels per side.
		return channels.contains(name);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		guiHandlers.put(mod, handler);
	}

	/** The host's side of EntityPlayer.openGui: the handler that the mod registered. */
	public IGuiHandler getGuiHandler(Object mod)
	{
		return guiHandlers.get(mod);
	}
}
