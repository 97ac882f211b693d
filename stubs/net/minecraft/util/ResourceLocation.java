// Stand-in for Minecraft 1.7.10's ResourceLocation: a domain and a path, "minecraft" by default.
package net.minecraft.util;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path)
	{
		this.domain = domain;
		this.path = path;
	}

	/**
	 * A "domain:path" string stays whole here; the game splits off the domain before the colon.
	 */
	public ResourceLocation(String path)
	{
		this("minecraft", path);
	}

	public String func_110624_b()
	{
		return domain;
	}

	public String func_110623_a()
	{
		return path;
	}

	public boolean equals(Object other)
	{
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

	public String toString()
	{
		return domain + ":" + path;
	}
}
