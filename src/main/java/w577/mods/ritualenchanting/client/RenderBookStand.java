/*
 * Draws a book stand block on the client: legs, a stand tilted back 30 degrees and, when the tile
 * entity holds a book, a book model on top. The entry method casts the tile entity and hands it to
 * the drawing method. That method wraps its transforms in one matrix push and pop and chooses the
 * book's texture from the book's enchantments.
 */
package w577.mods.ritualenchanting.client;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import w577.mods.ritualenchanting.TileEntityBookStand;

public class RenderBookStand extends TileEntitySpecialRenderer
{
    private ModelBookStand modelBookStand = new ModelBookStand();
    private ModelBook modelBook = new ModelBook();

    public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
    {
        // The cast throws ClassCastException if this renderer is given any other tile entity type.
        this.renderTileEntityBookStandAt((TileEntityBookStand)tileentity, x, y, z, partialTicks);
    }

    private void renderTileEntityBookStandAt(TileEntityBookStand tileentity, double x, double y, double z, float partialTicks)
    {
        int rotate;

        // With no world the stand is drawn unrotated; otherwise a value of 5 gives 45 * (5 - 3) =
        // 90 degrees and 0 gives -135.
        if (tileentity.func_145831_w() == null) {
            rotate = 0;
        } else {
            // facing from the lower metadata bits, in 45 degree steps
            rotate = 45 * ((tileentity.func_145832_p() & 7) - 3);
        }
        this.func_147499_a(new ResourceLocation("w577", "ritualEnchantingImages/bookstand.png"));

        GL11.glPushMatrix();

        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glTranslatef((float)x + 0.5f, (float)y, (float)z + 0.5f);
        // Mirrors Y and Z, so later negative Y offsets move upward in the world.
        GL11.glScalef( 1.0f, -1.0f, -1.0f);

        GL11.glRotatef(rotate, 0.0f, 1.0f, 0.0f);

        //Render the Legs
        GL11.glTranslatef(0.0f, 0.0f, 0.2f);
        modelBookStand.renderLegs();

        //Render the stand
        GL11.glTranslatef(0.0f, 0.0f, -0.2f);
        GL11.glRotatef(-30.0f, 1.0f, 0.0f, 0.0f);   //rotates the stand backwards 30 degrees
        modelBookStand.renderStand();
        GL11.glRotatef(30.0f, 1.0f, 0.0f, 0.0f);    //rotate the following book upright again

        if (tileentity.hasBook()) {
            //Render the book if one is "present"
            GL11.glTranslatef(0.0f, -0.5625f, 0.1875f);
            GL11.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
            GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);
            GL11.glRotatef(30.0f, 0.0f, 0.0f, 1.0f);

            ResourceLocation customLocation = getCustomLocation(tileentity.getBook());
            // Rebinding is needed because the candidate texture lookup may have left another
            // texture bound.
            this.func_147499_a(customLocation);
            this.modelBook.renderAll();
        }

        // Restores GL state and the white colour so later renderers are unaffected.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }

    private ResourceLocation getCustomLocation(ItemStack book)
    {
        // Falls back to this texture when the book has no enchantments, no texture manager exists
        // or no candidate loads.
        ResourceLocation customLocation = new ResourceLocation("textures/entity/enchanting_table_book.png");

        Map bookEnchants = EnchantmentHelper.func_82781_a(book);
        Iterator bookEnchantsIterator = bookEnchants.keySet().iterator();

        while (bookEnchantsIterator.hasNext()) {
            // Keys are enchantment ids, so id 16 yields ritualEnchantingImages/book16.png; map
            // iteration order decides which enchantment wins.
            int bookEnchantNumber = (Integer) bookEnchantsIterator.next();
            ResourceLocation possibleCustom = new ResourceLocation("w577", "ritualEnchantingImages/book" + bookEnchantNumber + ".png");
            TextureManager texturemanager = this.field_147501_a.field_147553_e;

            if (texturemanager == null) continue;

            // use the first enchantment texture that loads as something other than the missing texture
            texturemanager.func_110577_a(possibleCustom);
            if (!texturemanager.func_110581_b(possibleCustom).equals(TextureUtil.field_111001_a)) {
                customLocation = possibleCustom;
                break;
            }
        }

        return customLocation;
    }
}
