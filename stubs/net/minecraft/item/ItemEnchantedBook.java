// Stand-in for Minecraft 1.7.10's ItemEnchantedBook: enchantments stored in "StoredEnchantments".
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemEnchantedBook extends Item
{
	public ItemEnchantedBook()
	{
		this.field_77777_bU = 1;
	}

	public NBTTagList func_92110_g(ItemStack stack)
	{
		return stack.func_77942_o() ? stack.func_77978_p().func_150295_c("StoredEnchantments", 10) : new NBTTagList();
	}

	/** Stores the enchantment, or raises the level of the one already stored with its id. */
	public void func_92115_a(ItemStack stack, EnchantmentData data)
	{
		NBTTagList list = this.func_92110_g(stack);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound entry = list.func_150305_b(i);
			if (entry.func_74765_d("id") == data.field_76302_b.field_77352_x)
			{
				if (entry.func_74765_d("lvl") < data.field_76303_c) entry.func_74777_a("lvl", (short)data.field_76303_c);
				return;
			}
		}
		list.func_74742_a(EnchantmentHelper.entry(data.field_76302_b.field_77352_x, data.field_76303_c));
		if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74782_a("StoredEnchantments", list);
	}
}
