// Stand-in for Minecraft 1.7.10's Enchantment: the game's facts (id, weight, max level, the power
// a level needs, the items it fits, its conflicts) for the enchantments the stand-in knows.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

public class Enchantment
{
	public static final Enchantment[] field_77331_b = new Enchantment[256];

	static
	{
		// id, weight, max level, power for level 1, power per further level, items, conflict group
		new Enchantment(0, 10, 4, 1, 11, "armor", 1);
		new Enchantment(16, 10, 5, 1, 11, "weapon", 2);
		new Enchantment(17, 5, 5, 5, 8, "weapon", 2);
		new Enchantment(19, 5, 2, 5, 20, "weapon", 0);
		new Enchantment(20, 2, 2, 10, 20, "weapon", 0);
		new Enchantment(21, 2, 3, 15, 9, "weapon", 0);
		new Enchantment(32, 10, 5, 1, 10, "digger", 0);
		new Enchantment(33, 1, 1, 15, 0, "digger", 3);
		new Enchantment(34, 5, 3, 5, 8, "breakable", 0);
		new Enchantment(35, 2, 3, 15, 9, "digger", 3);
	}

	public final int field_77352_x;
	private final int weight;
	private final int maxLevel;
	private final int minPower;
	private final int powerStep;
	private final String type;
	private final int conflictGroup;

	private Enchantment(int id, int weight, int maxLevel, int minPower, int powerStep, String type, int conflictGroup)
	{
		this.field_77352_x = id;
		this.weight = weight;
		this.maxLevel = maxLevel;
		this.minPower = minPower;
		this.powerStep = powerStep;
		this.type = type;
		this.conflictGroup = conflictGroup;
		field_77331_b[id] = this;
	}

	public int func_77324_c()
	{
		return weight;
	}

	public int func_77319_d()
	{
		return 1;
	}

	public int func_77325_b()
	{
		return maxLevel;
	}

	public int func_77321_a(int level)
	{
		return minPower + (level - 1) * powerStep;
	}

	public boolean func_77326_a(Enchantment other)
	{
		return this != other && (conflictGroup == 0 || conflictGroup != other.conflictGroup);
	}

	/** Weapon enchantments fit swords, unbreaking fits anything damageable; the stand-in has no armour or digging tools. */
	public boolean func_92089_a(ItemStack stack)
	{
		if (type.equals("weapon")) return stack.func_77973_b() instanceof ItemSword;
		return type.equals("breakable") && stack.func_77984_f();
	}

	/** Forge: whether the enchanting table may put this on the item. */
	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		return this.func_92089_a(stack);
	}
}
