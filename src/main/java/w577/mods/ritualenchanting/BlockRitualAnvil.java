package w577.mods.ritualenchanting;

import net.minecraft.block.BlockAnvil;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class BlockRitualAnvil extends BlockAnvil {

	protected BlockRitualAnvil() {
	}
	
	/**
	 * Called upon block activation (right click on the block.)
	 */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityPlayer, int side, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K) {
			return true;
		}
		
		// GUI id 1 opens the ritual anvil screen.
		entityPlayer.openGui(RitualEnchanting.instance, 1, world, x, y, z);
		return true;
	}
	
	/**
	 * Called when the falling anvil lands; it may take damage or break.
	 */
	@Override
	public void func_149828_a(
			World world, int x, int y, int z, int meta) {
		super.func_149828_a(world, x, y, z, meta);
		// 25% chance of one extra damage step on top of the normal landing.
		if (Math.random() > 0.75) {
			// Bits 2-3 hold damage and bits 0-1 rotation; damage past 2 removes the block, e.g. 2
			// becomes 3 and it is gone.
			int bDamage = world.func_72805_g(x, y, z) >> 2;
			int bRot = world.func_72805_g(x, y, z) & 3;
			if (++bDamage > 2) {
				world.func_147468_f(x, y, z);
			} else {
				world.func_72921_c(x, y, z, bRot | (bDamage << 2), 3);
			}
		}
	}
}
