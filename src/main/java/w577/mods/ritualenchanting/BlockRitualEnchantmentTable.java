package w577.mods.ritualenchanting;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityEnchantmentTable;
import net.minecraft.world.World;

/**
 * The ritual enchanting table; its tile entity is the game's enchanting table one, so the game's
 * floating book is drawn over it.
 */
public class BlockRitualEnchantmentTable extends Block implements ITileEntityProvider
{
	public BlockRitualEnchantmentTable()
	{
		super(Material.field_151576_e);
		// Three quarters of a block tall.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.75F, 1.0F);
		this.func_149713_g(0);
		this.func_149647_a(CreativeTabs.field_78031_c);
	}

	/**
	 * Not opaque and not a full cube, so neighbouring faces and the book over it still draw.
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
		return new TileEntityEnchantmentTable();
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ)
	{
		// The client does nothing here; the server opens the GUI and the client screen follows.
		if (world.field_72995_K)
		{
			return true;
		}

		// GUI id 0 opens the ritual table screen.
		entityPlayer.openGui(RitualEnchanting.instance, 0, world, x, y, z);
		return true;
	}
}
