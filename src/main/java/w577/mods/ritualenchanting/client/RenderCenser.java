/*
 * Draws a censer tile entity with the censer model and texture at the tile's position. The model
 * is centred in the block and flipped in y and z between a matrix push and pop. Nothing here
 * depends on the tile's state, so a burning censer is drawn the same as an idle one.
 */
package w577.mods.ritualenchanting.client;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderCenser extends TileEntitySpecialRenderer
{
	private ModelCenser modelCenser = new ModelCenser();

	public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
	{
		// The texture is bound again on every frame before the model is drawn.
		this.func_147499_a(new ResourceLocation("w577", "ritualEnchantingImages/censer.png"));

		GL11.glPushMatrix();
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		// Adding 0.5 on x and z centres the model, whose boxes are centred on 0; y stays at the
		// block's floor, so the foot stands on it.
		GL11.glTranslatef((float)x + 0.5f, (float)y, (float)z + 0.5f);
		// Same flip as the book stand: the model is built upside down.
		GL11.glScalef(1.0f, -1.0f, -1.0f);
		modelCenser.renderAll();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		// Popping the matrix and turning off rescaling leaves the GL state as it was for the next
		// renderer.
		GL11.glPopMatrix();
	}
}
