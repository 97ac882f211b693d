// Stand-in for Minecraft 1.7.10's GuiTextField: a focused field takes typed characters and
// backspace up to its length.
package net.minecraft.client.gui;

import net.minecraft.util.ChatAllowedCharacters;

public class GuiTextField
{
	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
	}

	public void func_146203_f(int maxLength)
	{
		this.maxLength = maxLength;
	}

	public void func_146195_b(boolean focused)
	{
		this.focused = focused;
	}

	public String func_146179_b()
	{
		return text;
	}

	public void func_146180_a(String text)
	{
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	/** Key code 14 is backspace. */
	public boolean func_146201_a(char typedChar, int keyCode)
	{
		if (!focused) return false;
		// Edits only the end; Minecraft also handles cursor keys.
		if (keyCode == 14)
		{
			if (text.length() > 0) text = text.substring(0, text.length() - 1);
		}
		else if (ChatAllowedCharacters.func_71566_a(typedChar))
			this.func_146180_a(text + typedChar);
		else
			return false;
		return true;
	}

	public void func_146194_f()
	{
	}
}
