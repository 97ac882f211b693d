package w577.mods.ritualenchanting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Burns one item at a time; the burning item boosts the ritual through its tile entity.
 */
public class BlockCenser extends Block implements ITileEntityProvider
{
	/**
	 * Checked with contains, so adding an item twice changes nothing.
	 */
	private List<Item> blockedItems = new ArrayList<Item>();

	public BlockCenser()
	{
		super(Material.field_151573_f);
		// Bounds are inset a quarter block on x and z and are half a block tall, matching the
		// model.
		this.func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.5F, 0.75F);
		this.func_149713_g(0);
		this.func_149647_a(CreativeTabs.field_78031_c);
	}

	/**
	 * Items that can never be burned.
	 */
	public void addBlockedItem(Item item)
	{
		blockedItems.add(item);
	}

	public int func_149645_b()
	{
		return RitualEnchanting.censerRenderId;
	}

	/**
	 * Not opaque and not a full cube, so faces next to it still draw and the tile renderer shows.
	 */
	public boolean func_149662_c()
	{
		return false;
	}

	public boolean func_149686_d()
	{
		return false;
	}

	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityCenser();
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ)
	{
		// Only the server burns items; the client returns true so the click is still used up.
		if (world.field_72995_K)
		{
			return true;
		}
		TileEntity te = world.func_147438_o(x, y, z);
		ItemStack heldItem = entityPlayer.func_70694_bm();

		// An idle censer burns one of any held item that is not blocked.
		if (te instanceof TileEntityCenser && heldItem != null && !blockedItems.contains(heldItem.func_77973_b())
				&& !((TileEntityCenser)te).isBurningItem())
		{
			// The tile entity gets a copy of one item, never the player's own stack.
			ItemStack burnStack = heldItem.func_77946_l();
			burnStack.field_77994_a = 1;
			((TileEntityCenser)te).setBurningItem(burnStack);

			// Creative players keep their stack.
			if (!entityPlayer.field_71075_bZ.field_75098_d)
			{
				entityPlayer.field_71071_by.func_70298_a(entityPlayer.field_71071_by.field_70461_c, 1);
			}
			// Metadata 1 while burning; resetBoost sets it back to 0.
			world.func_72921_c(x, y, z, 1, 3);
		}
		// Returns true even when nothing burns, so the held item's own use never runs on a censer.
		return true;
	}
}
