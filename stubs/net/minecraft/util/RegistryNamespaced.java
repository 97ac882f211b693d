// Stand-in for Minecraft 1.7.10's RegistryNamespaced: objects by "domain:name", "minecraft" when
// the name has no domain.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced
{
	private final Map<String, Object> objects = new HashMap<String, Object>();
	private final Map<Object, String> names = new HashMap<Object, String>();

	private static String key(String name)
	{
		return name.indexOf(':') < 0 ? "minecraft:" + name : name;
	}

	public void func_82595_a(String name, Object object)
	{
		objects.put(key(name), object);
		names.put(object, key(name));
	}

	public Object func_82594_a(String name)
	{
		return objects.get(key(name));
	}

	public String func_148750_c(Object object)
	{
		return names.get(object);
	}
}
