// Stand-in for Minecraft 1.7.10's TileEntityEnchantmentTable (the floating book is only drawn).
package net.minecraft.tileentity;

public class TileEntityEnchantmentTable extends TileEntity
{
}
