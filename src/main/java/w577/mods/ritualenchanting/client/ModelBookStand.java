/*
 * Builds the book stand from four boxes on a 64 by 32 texture. The base is 8 by 8 and one unit
 * thick, the post rises 8 units above it, the board spans 12 by 8 above the post, and the ledge
 * sticks out 2 units in front of the board's lower edge. The legs and the board are drawn by
 * separate calls.
 */
package w577.mods.ritualenchanting.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * The stand's base and post (legs) and its slanted board (stand); y runs downward, as the
 * renderer flips it.
 */
public class ModelBookStand extends ModelBase
{
	private ModelRenderer base;
	private ModelRenderer post;
	private ModelRenderer board;
	private ModelRenderer ledge;

	public ModelBookStand()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.base = new ModelRenderer(this, 0, 0).func_78789_a(-4.0F, -1.0F, -4.0F, 8, 1, 8);
		this.post = new ModelRenderer(this, 0, 9).func_78789_a(-1.0F, -9.0F, -1.0F, 2, 8, 2);
		// The board runs from y -13 to -5 and so overlaps the top of the post, which ends at -9.
		this.board = new ModelRenderer(this, 24, 0).func_78789_a(-6.0F, -13.0F, -1.0F, 12, 8, 1);
		// The ledge sits between z -3 and -1, in front of the board's face at -1, where a book
		// would rest.
		this.ledge = new ModelRenderer(this, 24, 9).func_78789_a(-6.0F, -6.0F, -3.0F, 12, 1, 2);
	}

	public void renderLegs()
	{
		this.base.func_78785_a(0.0625F);
		this.post.func_78785_a(0.0625F);
	}

	public void renderStand()
	{
		this.board.func_78785_a(0.0625F);
		this.ledge.func_78785_a(0.0625F);
	}
}
