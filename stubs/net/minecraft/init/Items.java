// Stand-in for Minecraft 1.7.10's Items: the game's items that the mod and its examples use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBook;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemSword;

public class Items
{
	public static final Item field_151055_y = Item.register("stick", new Item());
	public static final Item field_151133_ar = Item.register("bucket", new Item().func_77625_d(16));
	public static final Item field_151045_i = Item.register("diamond", new Item());
	public static final Item field_151042_j = Item.register("iron_ingot", new Item());
	public static final Item field_151043_k = Item.register("gold_ingot", new Item());
	public static final Item field_151065_br = Item.register("blaze_powder", new Item());
	public static final Item field_151122_aG = Item.register("book", new ItemBook());
	public static final ItemEnchantedBook field_151134_bR = (ItemEnchantedBook)Item.register("enchanted_book", new ItemEnchantedBook());
	/**
	 * The game's diamond sword takes a tool material, not these three arguments.
	 */
	public static final Item field_151048_u = Item.register("diamond_sword", new ItemSword(1561, 10, field_151045_i));
}
