// Stand-in for Minecraft 1.7.10's ItemStack: item, count, damage and NBT tag, with the copies,
// comparisons, names, enchantments and saving that the mod relies on.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack
{
	public int field_77994_a;
	private Item item;
	private int itemDamage;
	public NBTTagCompound field_77990_d;

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this.item = item;
		this.field_77994_a = size;
		// Negative damage is kept here; the game's constructor raises it to zero.
		this.itemDamage = damage;
	}

	public ItemStack(Block block)
	{
		this(block, 1, 0);
	}

	public ItemStack(Block block, int size)
	{
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage)
	{
		this(Item.func_150898_a(block), size, damage);
	}

	public Item func_77973_b()
	{
		return item;
	}

	public void func_150996_a(Item item)
	{
		this.item = item;
	}

	public int func_77960_j()
	{
		return itemDamage;
	}

	public int func_77952_i()
	{
		return itemDamage;
	}

	public void func_77964_b(int damage)
	{
		this.itemDamage = Math.max(0, damage);
	}

	public int func_77958_k()
	{
		return item.func_77612_l();
	}

	public boolean func_77984_f()
	{
		return item.func_77612_l() > 0;
	}

	public int func_77976_d()
	{
		return item.field_77777_bU;
	}

	public boolean func_77985_e()
	{
		return this.func_77976_d() > 1 && (!this.func_77984_f() || itemDamage == 0);
	}

	public ItemStack func_77979_a(int count)
	{
		ItemStack split = this.func_77946_l();
		split.field_77994_a = count;
		this.field_77994_a -= count;
		return split;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
		if (field_77990_d != null) copy.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b();
		return copy;
	}

	public boolean func_77942_o()
	{
		return field_77990_d != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.field_77990_d = tag;
	}

	public boolean func_82837_s()
	{
		return field_77990_d != null && field_77990_d.func_74775_l("display").func_74764_b("Name");
	}

	public String func_82833_r()
	{
		return this.func_82837_s() ? field_77990_d.func_74775_l("display").func_74779_i("Name") : item.func_77653_i(this);
	}

	public ItemStack func_151001_c(String name)
	{
		if (field_77990_d == null) field_77990_d = new NBTTagCompound();
		if (!field_77990_d.func_74764_b("display")) field_77990_d.func_74782_a("display", new NBTTagCompound());
		field_77990_d.func_74775_l("display").func_74778_a("Name", name);
		return this;
	}

	/** Removes the custom name, then the display tag and the whole tag once they are empty. */
	public void func_135074_t()
	{
		if (!this.func_82837_s()) return;
		NBTTagCompound display = field_77990_d.func_74775_l("display");
		display.func_82580_o("Name");
		if (display.func_82582_d()) field_77990_d.func_82580_o("display");
		if (field_77990_d.func_82582_d()) field_77990_d = null;
	}

	public boolean func_77948_v()
	{
		return field_77990_d != null && field_77990_d.func_74764_b("ench");
	}

	public boolean func_77956_u()
	{
		return item.func_77616_k(this) && !this.func_77948_v();
	}

	public void func_77966_a(Enchantment enchantment, int level)
	{
		if (field_77990_d == null) field_77990_d = new NBTTagCompound();
		if (!field_77990_d.func_74764_b("ench")) field_77990_d.func_74782_a("ench", new NBTTagList());
		field_77990_d.func_150295_c("ench", 10).func_74742_a(EnchantmentHelper.entry(enchantment.field_77352_x, level));
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag)
	{
		// Saves the item's registry name, and Count as a short; the game stores the numeric item
		// id as a short, and Count as a byte.
		tag.func_74778_a("id", Item.field_150901_e.func_148750_c(item));
		tag.func_74777_a("Count", (short)field_77994_a);
		tag.func_74777_a("Damage", (short)itemDamage);
		if (field_77990_d != null) tag.func_74782_a("tag", field_77990_d.func_74737_b());
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag)
	{
		// Looks the item up by that name; the game looks up the numeric id and raises negative
		// damage to zero.
		Item item = (Item)Item.field_150901_e.func_82594_a(tag.func_74779_i("id"));
		if (item == null) return null;
		ItemStack stack = new ItemStack(item, tag.func_74765_d("Count"), tag.func_74765_d("Damage"));
		if (tag.func_74764_b("tag")) stack.field_77990_d = (NBTTagCompound)tag.func_74775_l("tag").func_74737_b();
		return stack;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if (a == null || b == null) return a == b;
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		if (a == null || b == null) return a == b;
		return a.field_77994_a == b.field_77994_a && a.item == b.item && a.itemDamage == b.itemDamage && func_77970_a(a, b);
	}
}
