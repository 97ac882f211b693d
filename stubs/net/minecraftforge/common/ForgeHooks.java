// Stand-in for Forge's ForgeHooks (1.7.10): a block's enchanting power.
package net.minecraftforge.common;

import net.minecraft.world.World;

public class ForgeHooks
{
	public static float getEnchantPower(World world, int x, int y, int z)
	{
		return world.func_147439_a(x, y, z).getEnchantPowerBonus(world, x, y, z);
	}
}
