// Stand-in for Minecraft 1.7.10's Block: the members the mod calls and overrides, with the
// defaults the host relies on when it places, activates, updates and breaks blocks.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Block
{
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();
	public static final SoundType field_149766_f = new SoundType();
	public static final SoundType field_149777_j = new SoundType();
	public static final SoundType field_149788_p = new SoundType();

	protected IIcon field_149761_L;
	protected String field_149768_d;

	public Block(Material material)
	{
	}

	public static Block func_149634_a(Item item)
	{
		return item instanceof ItemBlock ? ((ItemBlock)item).field_150939_a : Blocks.field_150350_a;
	}

	/**
	 * Ignores its argument, like the setters below; Minecraft stores these values.
	 */
	public Block func_149711_c(float hardness)
	{
		return this;
	}

	public Block func_149752_b(float resistance)
	{
		return this;
	}

	public Block func_149663_c(String name)
	{
		return this;
	}

	public Block func_149658_d(String textureName)
	{
		this.field_149768_d = textureName;
		return this;
	}

	public Block func_149672_a(SoundType sound)
	{
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		return this;
	}

	/** Bounds and light opacity only shape drawing and light, which the stand-in does not do. */
	public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
	}

	public Block func_149713_g(int opacity)
	{
		return this;
	}

	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a(this.field_149768_d);
	}

	public int func_149645_b()
	{
		return 0;
	}

	public boolean func_149662_c()
	{
		return true;
	}

	public boolean func_149686_d()
	{
		return true;
	}

	/**
	 * Only air counts as free here; Minecraft also accepts replaceable blocks.
	 */
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		return world.func_147437_c(x, y, z);
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack)
	{
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbour)
	{
	}

	/** Drops the block's own item. */
	public void func_149697_b(World world, int x, int y, int z, int meta, int fortune)
	{
		Item item = Item.func_150898_a(this);
		if (item != null && !world.field_72995_K)
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(item)));
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
	}

	/** Forge: how much the block adds to an enchanting table's power; bookshelves give 1. */
	public float getEnchantPowerBonus(World world, int x, int y, int z)
	{
		return this == Blocks.field_150342_X ? 1.0F : 0.0F;
	}

	/** Sounds are not played by the stand-in. */
	public static class SoundType
	{
	}
}
