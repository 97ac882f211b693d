package w577.mods.ritualenchanting.client;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

import w577.mods.ritualenchanting.RitualEnchanting;
import w577.mods.ritualenchanting.TileEntityBookStand;
import w577.mods.ritualenchanting.TileEntityCenser;

/**
 * Draws the book stand and censer as items through their tile renderers; placed blocks are drawn
 * by the tile renderers alone.
 */
public class RenderRitualInventory implements ISimpleBlockRenderingHandler
{
	/**
	 * Any model id but the censer's draws a book stand.
	 */
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
		// A tile entity with no world is drawn facing the default direction, empty.
		TileEntity te = modelId == RitualEnchanting.censerRenderId ? new TileEntityCenser() : new TileEntityBookStand();

		GL11.glPushMatrix();
		// The tile renderers add 0.5 on x and z; this shift centres the drawing on the item's
		// origin, vertically too.
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		// Drawn at the origin with no partial tick.
		TileEntityRendererDispatcher.field_147556_a.func_147549_a(te, 0.0D, 0.0D, 0.0D, 0.0F);
		GL11.glPopMatrix();
	}

	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		// Placed blocks are drawn by the tile entity renderers, so nothing is drawn here.
		return false;
	}

	public boolean shouldRender3DInInventory(int modelId)
	{
		return true;
	}

	public int getRenderId()
	{
		return RitualEnchanting.bookStandRenderId;
	}
}
