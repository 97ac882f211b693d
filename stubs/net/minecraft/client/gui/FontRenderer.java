// Stand-in for Minecraft 1.7.10's FontRenderer; the stand-in draws no text.
package net.minecraft.client.gui;

public class FontRenderer
{
	/**
	 * Returns x unchanged; Minecraft returns the x after the text.
	 */
	public int func_78276_b(String text, int x, int y, int color)
	{
		return x;
	}
}
