// Stand-in for Minecraft 1.7.10's Material, with the materials the mod and the stand-in's blocks use.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151573_f = new Material();
	public static final Material field_151574_g = new Material();
}
