// Stand-in for Minecraft 1.7.10's RenderBlocks; the stand-in draws no blocks.
package net.minecraft.client.renderer;

public class RenderBlocks
{
}
