// Stand-in for Minecraft 1.7.10's CraftingManager: the crafting list, which starts with the
// game's shaped recipes for the enchanting table, the anvil and the bookshelf.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingManager
{
	private static final CraftingManager INSTANCE = new CraftingManager();
	private final List recipes = new ArrayList();

	private CraftingManager()
	{
		func_92103_a(new ItemStack(Blocks.field_150381_bn), " B ", "D#D", "###",
			'B', Items.field_151122_aG, 'D', Items.field_151045_i, '#', Blocks.field_150343_Z);
		func_92103_a(new ItemStack(Blocks.field_150467_bQ), "III", " i ", "iii",
			'I', Blocks.field_150339_S, 'i', Items.field_151042_j);
		func_92103_a(new ItemStack(Blocks.field_150342_X), "###", "XXX", "###",
			'#', Blocks.field_150344_f, 'X', Items.field_151122_aG);
	}

	public static CraftingManager func_77594_a()
	{
		return INSTANCE;
	}

	public List func_77592_b()
	{
		return recipes;
	}

	/** Rows of the pattern, then each key character with its item, block or stack (damage 32767: any). */
	public ShapedRecipes func_92103_a(ItemStack output, Object... params)
	{
		List<String> rows = new ArrayList<String>();
		int i = 0;
		while (params[i] instanceof String) rows.add((String)params[i++]);
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i < params.length; i += 2)
		{
			Object value = params[i + 1];
			// An Item key gets damage 32767 here; the game gives it 0, so there only Block keys
			// match any damage.
			keys.put((Character)params[i], value instanceof ItemStack ? (ItemStack)value
				: value instanceof Block ? new ItemStack((Block)value, 1, 32767) : new ItemStack((Item)value, 1, 32767));
		}
		int width = rows.get(0).length();
		ItemStack[] items = new ItemStack[width * rows.size()];
		for (int k = 0; k < items.length; k++)
		{
			ItemStack key = keys.get(rows.get(k / width).charAt(k % width));
			items[k] = key == null ? null : key.func_77946_l();
		}
		ShapedRecipes recipe = new ShapedRecipes(width, rows.size(), items, output);
		recipes.add(recipe);
		return recipe;
	}
}
