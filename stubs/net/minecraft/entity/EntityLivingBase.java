// Stand-in for Minecraft 1.7.10's EntityLivingBase.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	private final Random rand = new Random();

	public EntityLivingBase(World world)
	{
		super(world);
	}

	public Random func_70681_au()
	{
		return rand;
	}

	public abstract ItemStack func_70694_bm();
}
