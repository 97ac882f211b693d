// Stand-in for Minecraft 1.7.10's NBTTagList, holding compound tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private final List<NBTTagCompound> tags = new ArrayList<NBTTagCompound>();

	public void func_74742_a(NBTTagCompound tag)
	{
		tags.add(tag);
	}

	/**
	 * An index out of range throws here; the game returns an empty compound.
	 */
	public NBTTagCompound func_150305_b(int index)
	{
		return tags.get(index);
	}

	public int func_74745_c()
	{
		return tags.size();
	}

	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		for (NBTTagCompound tag : tags) copy.tags.add((NBTTagCompound)tag.func_74737_b());
		return copy;
	}

	public boolean equals(Object other)
	{
		return other instanceof NBTTagList && tags.equals(((NBTTagList)other).tags);
	}

	public int hashCode()
	{
		return tags.hashCode();
	}
}
