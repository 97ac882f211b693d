package w577.mods.ritualenchanting.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * A bowl on a foot; y runs downward, as the renderer flips it.
 */
public class ModelCenser extends ModelBase
{
	private ModelRenderer foot;
	private ModelRenderer bowl;

	public ModelCenser()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		// The 8-pixel bowl spans half a block wide and ends 8 pixels up. This matches the block
		// bounds 0.25 to 0.75 and height 0.5.
		this.foot = new ModelRenderer(this, 0, 0).func_78789_a(-2.0F, -2.0F, -2.0F, 4, 2, 4);
		this.bowl = new ModelRenderer(this, 0, 6).func_78789_a(-4.0F, -8.0F, -4.0F, 8, 6, 8);
	}

	public void renderAll()
	{
		this.foot.func_78785_a(0.0625F);
		this.bowl.func_78785_a(0.0625F);
	}
}
