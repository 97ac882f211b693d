// Stand-in for Minecraft 1.7.10's BlockAnvil: metadata holds the rotation in bits 0-1 and the
// damage in bits 2-3.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class BlockAnvil extends Block
{
	public static final String[] field_149834_a = new String[] {"intact", "slightlyDamaged", "veryDamaged"};

	public BlockAnvil()
	{
		super(Material.field_151574_g);
	}

	public boolean func_149662_c()
	{
		return false;
	}

	/** A falling anvil has landed; the game only plays its sound here. */
	public void func_149828_a(World world, int x, int y, int z, int meta)
	{
		world.func_72926_e(1022, x, y, z, 0);
	}
}
