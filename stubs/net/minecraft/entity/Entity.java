// Stand-in for Minecraft 1.7.10's Entity: position, facing and motion.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;

	public Entity(World world)
	{
		// Only stores the world; the game's also assigns an entity id and calls entityInit.
		this.field_70170_p = world;
	}

	public double func_70092_e(double x, double y, double z)
	{
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
