package w577.mods.ritualenchanting;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockBookStand extends Block implements ITileEntityProvider {

	public BlockBookStand() {
		super(Material.field_151575_d);
		this.func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.8F, 0.75F);

		//No 3D shadow
		this.func_149713_g(0);
		
		this.func_149647_a(CreativeTabs.field_78031_c);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("planks_oak");
	}

	/**
	 * The type of render function that is called for this block
	 */
	public int func_149645_b() {
		return RitualEnchanting.bookStandRenderId;
	}

	public boolean func_149662_c() {
		return false;
	}

	/**
	 * If this block doesn't render as an ordinary block it will return False
	 * (examples: signs, buttons, stairs, etc)
	 */
	public boolean func_149686_d() {
		return false;
	}

	/**
	 * Returns a new instance of a block's tile entity class. Called on placing
	 * the block.
	 */
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityBookStand();
	}

	/**
	 * Called when the block is placed by an entity; stores the facing in the
	 * metadata.
	 */
	public void func_149689_a(World world, int x, int y, int z,
			EntityLivingBase entity, ItemStack stack) {
		// Turns yaw into one of 8 sectors; the & 7 keeps it in 0..7 even for negative yaw. E.g.
		// yaw 90 gives 2.5, floored to 2.
		int face = MathHelper
				.func_76128_c(
						(entity.field_70177_z * 8.0F / 360.0F) + 0.5D)
				& 7;
		// Adding 7 and wrapping is the same as subtracting 1 mod 8, e.g. 2 becomes 1 and 0 becomes
		// 7.
		face += 7;

		if (face >= 8) {
			face -= 8;
		}

		// Facing uses bits 0-2; bit 8 stays clear because a new stand holds no book.
		world.func_72921_c(x, y, z, face, 3);
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer entityPlayer, int side, float hitX, float hitY,
			float hitZ) {
		// The client reports the click as handled; only the server changes state.
		if (world.field_72995_K) {
			return true;
		}
		TileEntity te = world.func_147438_o(x, y, z);

		if (te instanceof TileEntityBookStand) {
			TileEntityBookStand tebs = (TileEntityBookStand) te;
			ItemStack heldItem = entityPlayer.func_70694_bm();

			if (heldItem != null) {
				// A held item of any other type, or a stand that already has a book, does nothing.
				if ((heldItem.func_77973_b() == Items.field_151134_bR)
						&& !tebs.hasBook()) {
					tebs.setBook(heldItem);

					// With field_75098_d set, the held item is not used up.
					if (!entityPlayer.field_71075_bZ.field_75098_d) {
						entityPlayer.field_71071_by.func_70298_a(
								entityPlayer.field_71071_by.field_70461_c, 1);
					}
					// Bit 8 marks a held book and is what getEnchantPowerBonus reads, so it must
					// change together with the tile entity.
					world.func_72921_c(x, y, z,
							8 | (world.func_72805_g(x, y, z)), 3);
				}
			} else {
				// No item was held, so let's see if they're trying to get the
				// book out
				if (tebs.hasBook()) {
					ItemStack book = tebs.getBook();
					// The stand is emptied first; the dropped entity gets a copy of the removed
					// stack.
					tebs.setBook(null);
					EntityItem item = new EntityItem(world, x, y, z,
							book.func_77946_l());
					world.func_72838_d(item);
					// Masking with 7 clears the book bit and keeps the facing.
					world.func_72921_c(x, y, z,
							7 & (world.func_72805_g(x, y, z)), 3);
				}
			}
		}

		return true;
	}

	/**
	 * How much the block contributes to the power level for an enchantment
	 * table.
	 */
	public float getEnchantPowerBonus(World world, int x, int y, int z) {
		if ((world.func_72805_g(x, y, z) & 8) == 8) {
			return 1.0F;
		}
		return 0.0F;
	}

	/**
	 * Whether the block can be placed at this position: it needs a solid
	 * surface below.
	 */
	public boolean func_149742_c(World world, int x, int y, int z) {
		return World.func_147466_a(world, x, y - 1, z);
	}

	/**
	 * Lets the block know when one of its neighbor changes. Doesn't know which
	 * neighbor changed (coordinates passed are their own) Args: x, y, z,
	 * neighbor block
	 */
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		if (!this.func_149742_c(world, x, y, z)
				&& (world.func_147439_a(x, y, z) == this)) {
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
	}

	/**
	 * ejects contained items into the world, and notifies neighbours of an
	 * update, as appropriate
	 */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block,
			int meta) {
		// The cast expects a TileEntityBookStand or null here; any other type throws
		// ClassCastException.
		TileEntityBookStand tebs = (TileEntityBookStand) world
				.func_147438_o(x, y, z);
		Random rand = new Random();

		if (tebs != null) {

			ItemStack item = tebs.getBook();

			if (item != null) {
				// Random spot inside the block's own 1x1x1 cell.
				float xPos = rand.nextFloat() + x;
				float zPos = rand.nextFloat() + z;
				float yPos = rand.nextFloat() + y;

				EntityItem entityItem = new EntityItem(world, xPos, yPos, zPos,
						item);
				entityItem.field_70159_w = rand.nextGaussian() * 0.05D;
				// Small random spread, with an upward push of 0.2.
				entityItem.field_70181_x = rand.nextGaussian() * 0.05D + 0.2D;
				entityItem.field_70179_y = rand.nextGaussian() * 0.05D;
				world.func_72838_d(entityItem);

			}

		}

		super.func_149749_a(world, x, y, z, block, meta);
	}
}
