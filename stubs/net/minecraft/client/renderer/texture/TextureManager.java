// Stand-in for Minecraft 1.7.10's TextureManager: binding a location loads it from the resources
// on the classpath, or registers the shared missing texture when there is no such image.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();

	public void func_110577_a(ResourceLocation location)
	{
		if (textures.containsKey(location)) return;
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		textures.put(location, getClass().getResource(path) != null ? new ITextureObject()
		{
		} : TextureUtil.field_111001_a);
	}

	public ITextureObject func_110581_b(ResourceLocation location)
	{
		return textures.get(location);
	}
}
