// Stand-in for FML's GameRegistry (Minecraft Forge 1.7.10): blocks with their item blocks, tile
// entity names and recipes.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name)
	{
		String key = Loader.instance().activeModId + ":" + name;
		try
		{
			// Only the item block is registered; FML also registers the block itself under this
			// name.
			Item.register(key, itemClass.getConstructor(Block.class).newInstance(block));
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException(e);
		}
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		TileEntity.func_145826_a(tileEntityClass, id);
	}

	public static void addRecipe(ItemStack output, Object... params)
	{
		CraftingManager.func_77594_a().func_92103_a(output, params);
	}
}
