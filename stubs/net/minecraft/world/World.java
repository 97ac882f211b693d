// Stand-in for Minecraft 1.7.10's World: blocks, metadata, tile entities and entities by
// position, with the block updates the mod relies on. No chunks, light, sound or particles.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public final List field_72996_f = new ArrayList();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();

	public World(boolean isRemote)
	{
		this.field_72995_K = isRemote;
	}

	private static List<Integer> pos(int x, int y, int z)
	{
		List<Integer> pos = new ArrayList<Integer>();
		pos.add(x);
		pos.add(y);
		pos.add(z);
		return pos;
	}

	public Block func_147439_a(int x, int y, int z)
	{
		Block block = blocks.get(pos(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public boolean func_147437_c(int x, int y, int z)
	{
		return this.func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	public int func_72805_g(int x, int y, int z)
	{
		Integer meta = metadata.get(pos(x, y, z));
		return meta == null ? 0 : meta;
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		return tileEntities.get(pos(x, y, z));
	}

	/** Replaces the block: the old one breaks, a new tile entity is made, flag 1 notifies the neighbours. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		Block old = this.func_147439_a(x, y, z);
		if (old != block) old.func_149749_a(this, x, y, z, old, this.func_72805_g(x, y, z));
		// Runs even when the block and metadata are unchanged, so the tile entity is rebuilt; the
		// game changes nothing then and returns false.
		tileEntities.remove(pos(x, y, z));
		blocks.put(pos(x, y, z), block);
		metadata.put(pos(x, y, z), meta);
		if (block instanceof ITileEntityProvider)
		{
			TileEntity tileEntity = ((ITileEntityProvider)block).func_149915_a(this, meta);
			tileEntity.field_145850_b = this;
			tileEntity.field_145851_c = x;
			tileEntity.field_145848_d = y;
			tileEntity.field_145849_e = z;
			tileEntities.put(pos(x, y, z), tileEntity);
		}
		if ((flags & 1) != 0) notifyNeighbours(x, y, z, block);
		// True for any height here; the game returns false below 0 or from 256 up.
		return true;
	}

	public boolean func_147468_f(int x, int y, int z)
	{
		return this.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		metadata.put(pos(x, y, z), meta);
		if ((flags & 1) != 0) notifyNeighbours(x, y, z, this.func_147439_a(x, y, z));
		return true;
	}

	private void notifyNeighbours(int x, int y, int z, Block changed)
	{
		int[][] offsets = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
		for (int[] o : offsets)
			this.func_147439_a(x + o[0], y + o[1], z + o[2]).func_149695_a(this, x + o[0], y + o[1], z + o[2], changed);
	}

	public static boolean func_147466_a(World world, int x, int y, int z)
	{
		return world.func_147439_a(x, y, z).func_149662_c();
	}

	public boolean func_72838_d(Entity entity)
	{
		return field_72996_f.add(entity);
	}

	public void func_72869_a(String name, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
	}

	public void func_72926_e(int type, int x, int y, int z, int data)
	{
	}
}
