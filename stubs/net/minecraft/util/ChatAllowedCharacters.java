// Stand-in for Minecraft 1.7.10's ChatAllowedCharacters: drops the section sign, control
// characters and DEL.
package net.minecraft.util;

public class ChatAllowedCharacters
{
	public static boolean func_71566_a(char c)
	{
		return c != 167 && c >= ' ' && c != 127;
	}

	public static String func_71565_a(String text)
	{
		StringBuilder kept = new StringBuilder();
		for (char c : text.toCharArray())
			if (func_71566_a(c)) kept.append(c);
		return kept.toString();
	}
}
