// Stand-in for FML's RenderingRegistry (Minecraft Forge 1.7.10): render ids and block render handlers.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

public class RenderingRegistry
{
	/** Render ids below this one are the game's own block shapes. */
	private static int nextRenderId = 42;
	public static final Map<Integer, ISimpleBlockRenderingHandler> blockRenderers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

	public static int getNextAvailableRenderId()
	{
		return nextRenderId++;
	}

	public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler)
	{
		blockRenderers.put(renderId, handler);
	}
}
