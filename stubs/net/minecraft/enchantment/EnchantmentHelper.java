// Stand-in for Minecraft 1.7.10's EnchantmentHelper: an item's enchantments ("ench", or an
// enchanted book's "StoredEnchantments") as a map of id to level, and the table's level roll.
package net.minecraft.enchantment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper
{
	private static String key(ItemStack stack)
	{
		return stack.func_77973_b() == Items.field_151134_bR ? "StoredEnchantments" : "ench";
	}

	public static Map func_82781_a(ItemStack stack)
	{
		Map<Integer, Integer> map = new LinkedHashMap<Integer, Integer>();
		if (!stack.func_77942_o()) return map;
		NBTTagList list = stack.func_77978_p().func_150295_c(key(stack), 10);
		for (int i = 0; i < list.func_74745_c(); i++)
			map.put((int)list.func_150305_b(i).func_74765_d("id"), (int)list.func_150305_b(i).func_74765_d("lvl"));
		return map;
	}

	public static void func_82782_a(Map map, ItemStack stack)
	{
		NBTTagList list = new NBTTagList();
		for (Iterator it = map.keySet().iterator(); it.hasNext();)
		{
			int id = (Integer)it.next();
			list.func_74742_a(entry(id, (Integer)map.get(id)));
		}
		// For a book this replaces the stored list; Minecraft adds each entry, keeping existing
		// ones.
		if (list.func_74745_c() > 0 || stack.func_77973_b() == Items.field_151134_bR)
		{
			if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74782_a(key(stack), list);
		}
		else if (stack.func_77942_o())
			stack.func_77978_p().func_82580_o("ench");
	}

	/** One entry of an enchantment list, as items and enchanted books store it. */
	public static NBTTagCompound entry(int id, int level)
	{
		NBTTagCompound entry = new NBTTagCompound();
		entry.func_74777_a("id", (short)id);
		entry.func_74777_a("lvl", (short)level);
		return entry;
	}

	/** The level a table slot (0 to 2) offers for a bookshelf power, 0 when the item takes no enchantment. */
	public static int func_77514_a(Random rand, int slot, int power, ItemStack stack)
	{
		if (stack.func_77973_b().func_77619_b() <= 0) return 0;
		power = Math.min(power, 15);
		int roll = rand.nextInt(8) + 1 + (power >> 1) + rand.nextInt(power + 1);
		return slot == 0 ? Math.max(roll / 3, 1) : slot == 1 ? roll * 2 / 3 + 1 : Math.max(roll, power * 2);
	}
}
