// Stand-in for Minecraft 1.7.10's NBTTagCompound: named values (numbers, strings and tags).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void func_74757_a(String key, boolean value)
	{
		values.put(key, Byte.valueOf((byte)(value ? 1 : 0)));
	}

	public boolean func_74767_n(String key)
	{
		// Only a stored byte can read true here; the game reads a number of any type, cast to a
		// byte.
		return values.get(key) instanceof Byte && (Byte)values.get(key) != 0;
	}

	public void func_74777_a(String key, short value)
	{
		values.put(key, Short.valueOf(value));
	}

	public short func_74765_d(String key)
	{
		return values.get(key) instanceof Number ? ((Number)values.get(key)).shortValue() : 0;
	}

	public void func_74768_a(String key, int value)
	{
		values.put(key, Integer.valueOf(value));
	}

	public int func_74762_e(String key)
	{
		return values.get(key) instanceof Number ? ((Number)values.get(key)).intValue() : 0;
	}

	public void func_74778_a(String key, String value)
	{
		values.put(key, value);
	}

	public String func_74779_i(String key)
	{
		return values.get(key) instanceof String ? (String)values.get(key) : "";
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		values.put(key, tag);
	}

	public NBTBase func_74781_a(String key)
	{
		return values.get(key) instanceof NBTBase ? (NBTBase)values.get(key) : null;
	}

	public NBTTagCompound func_74775_l(String key)
	{
		return values.get(key) instanceof NBTTagCompound ? (NBTTagCompound)values.get(key) : new NBTTagCompound();
	}

	/**
	 * The type is ignored here; the game gives an empty list when the stored list holds another
	 * tag type.
	 */
	public NBTTagList func_150295_c(String key, int type)
	{
		return values.get(key) instanceof NBTTagList ? (NBTTagList)values.get(key) : new NBTTagList();
	}

	public boolean func_74764_b(String key)
	{
		return values.containsKey(key);
	}

	public void func_82580_o(String key)
	{
		values.remove(key);
	}

	public boolean func_82582_d()
	{
		return values.isEmpty();
	}

	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : values.entrySet())
		{
			Object value = entry.getValue();
			copy.values.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase)value).func_74737_b() : value);
		}
		return copy;
	}

	public boolean equals(Object other)
	{
		return other instanceof NBTTagCompound && values.equals(((NBTTagCompound)other).values);
	}

	public int hashCode()
	{
		return values.hashCode();
	}
}
