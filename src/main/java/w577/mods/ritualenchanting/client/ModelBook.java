/*
 * Builds an open book from five boxes on a 64 by 32 texture: the two covers and the spine lie at
 * depth 0, and the two page blocks lie one unit in front at depth -1. renderAll draws them all at
 * a scale of 0.0625, so 16 model units span one block.
 */
package w577.mods.ritualenchanting.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * An open book: two covers, the spine and a block of pages on each side, on a 64 by 32 book
 * texture.
 */
public class ModelBook extends ModelBase
{
	private ModelRenderer leftCover;
	private ModelRenderer rightCover;
	private ModelRenderer spine;
	private ModelRenderer leftPages;
	private ModelRenderer rightPages;

	public ModelBook()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		// Each cover is 6 wide and 10 high; the left one runs from x -6 to 0 and the right one
		// from 0 to 6, so they meet at the spine.
		this.leftCover = new ModelRenderer(this, 0, 0).func_78789_a(-6.0F, -5.0F, 0.0F, 6, 10, 1);
		this.rightCover = new ModelRenderer(this, 16, 0).func_78789_a(0.0F, -5.0F, 0.0F, 6, 10, 1);
		this.spine = new ModelRenderer(this, 12, 0).func_78789_a(-1.0F, -5.0F, 0.0F, 2, 10, 1);
		// The pages are one unit smaller than the covers on each edge, 5 by 8 against 6 by 10.
		this.leftPages = new ModelRenderer(this, 0, 11).func_78789_a(-5.0F, -4.0F, -1.0F, 5, 8, 1);
		this.rightPages = new ModelRenderer(this, 12, 11).func_78789_a(0.0F, -4.0F, -1.0F, 5, 8, 1);
	}

	public void renderAll()
	{
		this.leftCover.func_78785_a(0.0625F);
		this.rightCover.func_78785_a(0.0625F);
		this.spine.func_78785_a(0.0625F);
		this.leftPages.func_78785_a(0.0625F);
		this.rightPages.func_78785_a(0.0625F);
	}
}
