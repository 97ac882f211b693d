// Stand-in for Minecraft 1.7.10's TextureUtil: the shared missing texture.
package net.minecraft.client.renderer.texture;

public class TextureUtil
{
	public static final ITextureObject field_111001_a = new ITextureObject()
	{
	};
}
