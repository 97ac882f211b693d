// Stand-in for Minecraft 1.7.10's ITextureObject: a loaded texture, here only its location.
package net.minecraft.client.renderer.texture;

public interface ITextureObject
{
}
