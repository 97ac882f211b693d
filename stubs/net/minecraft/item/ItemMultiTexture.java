// Stand-in for Minecraft 1.7.10's ItemMultiTexture: an item block whose damage picks the variant.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemMultiTexture extends ItemBlock
{
	public ItemMultiTexture(Block block, Block sameBlock, String[] names)
	{
		super(block);
	}

	public int func_77647_b(int damage)
	{
		return damage;
	}
}
