// Stand-in for Minecraft 1.7.10's GuiScreen: size, set up when shown, keys and clicks.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	protected Minecraft field_146297_k;
	protected FontRenderer field_146289_q;
	public int field_146294_l;
	public int field_146295_m;

	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.func_73866_w_();
	}

	public void func_73866_w_()
	{
	}

	/** The host's input: a key typed while this screen is shown. */
	public void func_146282_l(char typedChar, int keyCode)
	{
		this.func_73869_a(typedChar, keyCode);
	}

	/** The host's input: a mouse click at window coordinates while this screen is shown. */
	public void func_146274_d(int mouseX, int mouseY, int button)
	{
		this.func_73864_a(mouseX, mouseY, button);
	}

	protected void func_73869_a(char typedChar, int keyCode)
	{
	}

	protected void func_73864_a(int mouseX, int mouseY, int button)
	{
	}
}
