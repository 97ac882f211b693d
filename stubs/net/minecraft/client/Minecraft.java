// Stand-in for Minecraft 1.7.10's Minecraft (the client): the one player, the shown screen, the
// player controller and the texture manager. It opens no window and draws nothing.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayerMP;

public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();
	public EntityPlayerMP field_71439_g;
	public PlayerControllerMP field_71442_b = new PlayerControllerMP(this);
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textureManager = new TextureManager();

	private Minecraft()
	{
		TileEntityRendererDispatcher.field_147556_a.field_147553_e = textureManager;
	}

	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}

	public TextureManager func_110434_K()
	{
		return textureManager;
	}

	/** Shows the screen in a 427 by 240 scaled window. */
	public void func_147108_a(GuiScreen screen)
	{
		// Unlike Minecraft, the previous screen is not told it closed.
		this.field_71462_r = screen;
		if (screen != null) screen.func_146280_a(this, 427, 240);
	}
}
