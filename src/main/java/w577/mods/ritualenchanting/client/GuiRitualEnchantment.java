package w577.mods.ritualenchanting.client;

import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import w577.mods.ritualenchanting.ContainerRitualEnchantment;
import w577.mods.ritualenchanting.RitualRune;

/**
 * Ritual table screen (GUI id 0): level, mode and runes; the mode rune starts the ritual.
 */
public class GuiRitualEnchantment extends GuiContainer
{
	private static final ResourceLocation background = new ResourceLocation("w577", "ritualEnchantingImages/table.png");
	private static final ResourceLocation runeSheet = new ResourceLocation("w577", "ritualEnchantingImages/runes.png");
	/**
	 * Indexed directly by container.mode, so the mode must be 0 to 2.
	 */
	private static final String[] modeNames = {"No ritual", "Random", "Combine"};

	// The mode rune sits above the item slot; the pairs that follow sit beside the book slots.
	private static final int[] runeX = {80, 17, 35, 125, 143, 17, 35, 125, 143};
	/**
	 * There are nine places; runes past the ninth are not drawn.
	 */
	private static final int[] runeY = {22, 41, 41, 41, 41, 75, 75, 75, 75};

	private ContainerRitualEnchantment container;

	public GuiRitualEnchantment(ContainerRitualEnchantment container)
	{
		super(container);
		this.container = container;
		// The screen is 213 pixels tall instead of the default 166, to fit the rune rows.
		this.field_147000_g = 213;
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int button)
	{
		super.func_73864_a(mouseX, mouseY, button);
		// The click position is taken relative to the mode rune's top-left corner; its hit box is
		// 16 by 16.
		int x = mouseX - this.field_147003_i - runeX[0];
		int y = mouseY - this.field_147009_r - runeY[0];
		EntityPlayer player = this.field_146297_k.field_71439_g;

		// The server checks nothing more, so the level must be affordable here.
		if (x >= 0 && x < 16 && y >= 0 && y < 16 && container.mode != 0
				&& (player.field_71068_ca >= container.enchantLvl || player.field_71075_bZ.field_75098_d))
		{
			// The level travels as the button id of the enchant packet.
			this.field_146297_k.field_71442_b.func_78756_a(container.field_75152_c, container.enchantLvl);
		}
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		this.field_146289_q.func_78276_b("Level " + container.enchantLvl, 8, 6, 0x404040);
		this.field_146289_q.func_78276_b(modeNames[container.mode], 110, 6, 0x404040);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(background);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);

		// Rune sheet: 16 pixel glyphs, the row from the type (ids run on over further rows), the
		// column from the value.
		this.field_146297_k.func_110434_K().func_110577_a(runeSheet);
		List<RitualRune> runes = container.runes;
		// Stops at whichever runs out first, the runes or the nine places.
		for (int i = 0; i < runes.size() && i < runeX.length; i++)
		{
			RitualRune rune = runes.get(i);
			// For example, type 3 with value 20 draws from u = 20 % 16 * 16 = 64 and v = (3 + 20 /
			// 16) * 16 = 64.
			this.func_73729_b(this.field_147003_i + runeX[i], this.field_147009_r + runeY[i],
					rune.value % 16 * 16, (rune.type + rune.value / 16) * 16, 16, 16);
		}
	}
}
