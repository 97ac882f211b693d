// Stand-in for Forge's Configuration (1.7.10): the mod's config file, which holds no settings yet.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Configuration
{
	private final File file;

	public Configuration(File file)
	{
		this.file = file;
	}

	/**
	 * Does nothing here, unlike Forge, which reads the file.
	 */
	public void load()
	{
	}

	public void save()
	{
		file.getParentFile().mkdirs();
		try
		{
			FileWriter writer = new FileWriter(file);
			writer.write("# Configuration file\n");
			writer.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
