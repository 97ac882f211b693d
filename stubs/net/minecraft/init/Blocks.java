// Stand-in for Minecraft 1.7.10's Blocks: the game's blocks that the mod and its examples use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAnvil;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks
{
	public static final Block field_150350_a = new Block(Material.field_151579_a)
	{
		public boolean func_149662_c()
		{
			return false;
		}
	};
	/**
	 * Plain blocks with a material only; the game's are their own subclasses with hardness and
	 * sounds, taken from the block registry.
	 */
	public static final Block field_150348_b = block("stone", new Block(Material.field_151576_e));
	public static final Block field_150344_f = block("planks", new Block(Material.field_151575_d));
	public static final Block field_150339_S = block("iron_block", new Block(Material.field_151573_f));
	public static final Block field_150342_X = block("bookshelf", new Block(Material.field_151575_d));
	public static final Block field_150343_Z = block("obsidian", new Block(Material.field_151576_e));
	public static final Block field_150381_bn = block("enchanting_table", new Block(Material.field_151576_e));
	public static final Block field_150467_bQ = block("anvil", new BlockAnvil());
	public static final Block field_150404_cg = block("carpet", new Block(Material.field_151575_d));

	private static Block block(String name, Block block)
	{
		Item.register(name, new ItemBlock(block));
		return block;
	}
}
