// Stand-in for Minecraft 1.7.10's Item: the registry of items by name and the item facts the mod
// reads (stack size, durability, enchantability, repair material, display name).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item
{
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
	private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();
	protected int field_77777_bU = 64;
	protected int maxDamage;
	private String displayName;

	/** The host's registration: the item under its name, an item block's block under the same name. */
	public static Item register(String key, Item item)
	{
		field_150901_e.func_82595_a(key, item);
		if (item instanceof ItemBlock)
		{
			Block.field_149771_c.func_82595_a(key, ((ItemBlock)item).field_150939_a);
			blockItems.put(((ItemBlock)item).field_150939_a, item);
		}
		// Minecraft translates the item's unlocalized name; this stub builds the name from the key
		// instead, so "minecraft:iron_sword" gives "Iron Sword".
		StringBuilder name = new StringBuilder();
		for (String word : key.substring(key.indexOf(':') + 1).split("_"))
			name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		item.displayName = name.toString();
		return item;
	}

	public static Item func_150898_a(Block block)
	{
		return blockItems.get(block);
	}

	public Item func_77625_d(int maxStackSize)
	{
		this.field_77777_bU = maxStackSize;
		return this;
	}

	public int func_77612_l()
	{
		return maxDamage;
	}

	public int func_77619_b()
	{
		return 0;
	}

	/** An item that the enchanting table takes: a single damageable item. */
	public boolean func_77616_k(ItemStack stack)
	{
		return this.field_77777_bU == 1 && this.maxDamage > 0;
	}

	public boolean func_82789_a(ItemStack toRepair, ItemStack material)
	{
		return false;
	}

	public int func_77647_b(int damage)
	{
		return 0;
	}

	public String func_77653_i(ItemStack stack)
	{
		return displayName;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}
}
