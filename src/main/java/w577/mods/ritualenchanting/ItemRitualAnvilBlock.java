/*
 * Item form of the ritual anvil block, named through BlockRitualAnvil.field_149834_a.
 */
package w577.mods.ritualenchanting;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemRitualAnvilBlock extends ItemMultiTexture
{
	public ItemRitualAnvilBlock(Block block)
	{
		super(block, block, BlockRitualAnvil.field_149834_a);
	}

	@Override
	public int func_77647_b(int damage)
	{
		// Item damage moves to bits 2 and up of the block metadata, leaving the low two bits at 0;
		// for example, damage 1 becomes metadata 4.
		return damage << 2;
	}
}
