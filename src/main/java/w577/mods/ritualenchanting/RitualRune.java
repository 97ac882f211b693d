package w577.mods.ritualenchanting;

/**
 * One glyph of the ritual table's display. Type 0 is the mode (0 combine, 1 random), 1 a level
 * rotation (0-4), 2 a boost level (0-9), 3 an enchantment id.
 */
public class RitualRune
{
	/**
	 * The type picks the rune sheet row the glyph is drawn from.
	 */
	public final int type;
	public final int value;

	public RitualRune(int type, int value)
	{
		this.type = type;
		this.value = value;
	}
}
