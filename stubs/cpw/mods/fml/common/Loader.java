// Stand-in for FML's Loader (Minecraft Forge 1.7.10): loads a @Mod class the way FML does, once per JVM.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class Loader
{
	private static final Loader INSTANCE = new Loader();
	/** The one-player game is the client with its integrated server. */
	public static final Side SIDE = Side.CLIENT;
	private final Map<Class<?>, Object> loaded = new HashMap<Class<?>, Object>();
	public String activeModId;

	public static Loader instance()
	{
		return INSTANCE;
	}

	public File getConfigDir()
	{
		// Fixed to target/config in this stub; FML's Loader gives the game's own config folder.
		return new File("target/config");
	}

	public synchronized Object load(Class<?> modClass) throws Exception
	{
		if (loaded.containsKey(modClass)) return loaded.get(modClass);
		Class.forName("net.minecraft.init.Blocks");
		Class.forName("net.minecraft.init.Items");
		Mod mod = modClass.getAnnotation(Mod.class);
		activeModId = mod.modid();
		Object instance = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields())
		{
			if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
			{
				// SIDE is fixed to client here, so the client proxy is always built; FML uses the
				// side actually running.
				String name = SIDE == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
				field.set(null, Class.forName(name).newInstance());
			}
		}
		Object[] events = { new FMLPreInitializationEvent(new File(getConfigDir(), mod.modid() + ".cfg")),
			new FMLInitializationEvent(), new FMLPostInitializationEvent() };
		for (Object event : events)
		{
			for (Method method : modClass.getDeclaredMethods())
			{
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(instance, event);
			}
		}
		loaded.put(modClass, instance);
		return instance;
	}
}
