// Replacement for WatkinsBase's CustomFile (a separate library mod): a comma-separated data file,
// the user's copy in the config folder if there is one, else the default bundled with the mod.
package w577.mods.base;

import cpw.mods.fml.common.Loader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CustomFile
{
	private final List<String[]> lines = new ArrayList<String[]>();

	public CustomFile(Object mod, String resourcePath, String fileName)
	{
		File userCopy = new File(Loader.instance().getConfigDir(), fileName);
		try
		{
			InputStream in = userCopy.exists() ? new FileInputStream(userCopy) : mod.getClass().getClassLoader().getResourceAsStream(resourcePath);
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			for (String line = reader.readLine(); line != null; line = reader.readLine())
			{
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) continue;
				String[] fields = line.split(",");
				for (int i = 0; i < fields.length; i++) fields[i] = fields[i].trim();
				lines.add(fields);
			}
			reader.close();
		}
		catch (IOException e)
		{
			throw new IllegalStateException("cannot read " + fileName, e);
		}
	}

	public int size()
	{
		return lines.size();
	}

	public String[] getLine(int i)
	{
		return lines.get(i);
	}
}
