/*
 * Exercises the ritual table's container, opened by right-clicking a table at (0, 64, 0). Setting
 * slot 4 recomputes mode, enchantLvl and the runes. Mode 1 offers a ritual priced by the shelves
 * in view. Mode 2 previews the books in slots 0 to 3 merged onto the item. The enchant call
 * applies the mode shown and charges the player.
 */
package w577.mods.ritualenchanting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static w577.mods.ritualenchanting.Host.*;

import java.util.Collections;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

public class RitualTableTest
{
	private ContainerRitualEnchantment table;

	@Before
	public void setUp() throws Exception
	{
		Host.setUp();
		set(RitualEnchanting.blockRET, 0, 64, 0);
	}

	private ContainerRitualEnchantment open()
	{
		assertTrue(click(0, 64, 0));
		return (ContainerRitualEnchantment)player.field_71070_bA;
	}

	/** Ten bookshelves in the inner ring: power 10 gives level 22. */
	private void shelves()
	{
		for (int z = -2; z <= 2; z++)
			for (int y = 64; y <= 65; y++)
				set(Blocks.field_150342_X, 2, y, z);
	}

	@Test
	public void singleModeLevelComesFromShelvesSeenAcrossAirAndIsCappedByXp()
	{
		set(Blocks.field_150342_X, 2, 64, 0);
		set(Blocks.field_150342_X, -3, 64, 0);
		table = open();
		table.func_75141_a(4, sword(0));
		assertEquals(1, table.mode);
		// Two shelves in view give level 9; once the outer one is hidden below, the one shelf left
		// gives 7.
		assertEquals(9, table.enchantLvl);
		assertEquals(0, table.runes.get(0).type);
		assertEquals(1, table.runes.get(0).value);

		// A block between the table and the outer shelf hides that shelf.
		set(Blocks.field_150348_b, -1, 64, 0);
		// Setting slot 4 again is what makes the table recompute after the world changes.
		table.func_75141_a(4, sword(0));
		assertEquals(7, table.enchantLvl);

		player.field_71068_ca = 5;
		table.func_75141_a(4, sword(0));
		// With only 5 levels the offer is capped at 5, and creative mode lifts that cap back to 7.
		assertEquals(5, table.enchantLvl);
		player.field_71075_bZ.field_75098_d = true;
		table.func_75141_a(4, sword(0));
		assertEquals(7, table.enchantLvl);
	}

	@Test
	public void singleModeRitualEnchantsTheItemAndCostsLevels()
	{
		shelves();
		table = open();
		table.func_75141_a(4, sword(0));
		assertEquals(22, table.enchantLvl);
		table.func_75140_a(player, table.enchantLvl);
		assertTrue(table.func_75139_a(4).func_75211_c().func_77948_v());
		assertEquals(8, player.field_71068_ca);
		// Once the sword is enchanted, the table offers no mode for it.
		assertEquals(0, table.mode);

		player.field_71068_ca = 30;
		table.func_75141_a(4, new ItemStack(Items.field_151122_aG));
		table.func_75140_a(player, table.enchantLvl);
		ItemStack book = table.func_75139_a(4).func_75211_c();
		assertSame(Items.field_151134_bR, book.func_77973_b());
		assertEquals(1, EnchantmentHelper.func_82781_a(book).size());

		// The server rolls and charges its own level, whatever level the request names.
		player.field_71068_ca = 30;
		table.func_75141_a(4, sword(0));
		table.func_75140_a(player, -5);
		assertTrue(table.func_75139_a(4).func_75211_c().func_77948_v());
		assertEquals(8, player.field_71068_ca);
	}

	private Map combine(ItemStack item, ItemStack... books)
	{
		table.func_75141_a(4, item);
		for (int i = 0; i < books.length; i++) table.func_75141_a(i, books[i]);
		// Books stay in their slots between calls, so a call with fewer books leaves earlier ones
		// behind. The preview is read only in mode 2; otherwise the result is null.
		return table.mode == 2 ? EnchantmentHelper.func_82781_a(table.enchantedItem) : null;
	}

	@Test
	public void combineModeMergesBooksOntoTheItem()
	{
		table = open();
		// Two level 3 books merge one level higher, to 4.
		assertEquals(Collections.singletonMap(16, 4), combine(sword(0), book(16, 3), book(16, 3)));
		int cost = table.enchantLvl;
		assertTrue(cost > 0);
		table.func_75140_a(player, cost);
		assertEquals(Collections.singletonMap(16, 4), EnchantmentHelper.func_82781_a(table.func_75139_a(4).func_75211_c()));
		for (int i = 0; i < 4; i++) assertNull(table.func_75139_a(i).func_75211_c());
		assertEquals(30 - cost, player.field_71068_ca);

		// Unequal levels keep the higher one, and two level 5 books stay at 5.
		assertEquals(Collections.singletonMap(16, 4), combine(sword(0), book(16, 2), book(16, 4)));
		assertEquals(Collections.singletonMap(16, 5), combine(sword(0), book(16, 5), book(16, 5)));
	}

	@Test
	public void combineModeOffersNothingForUnfitConflictingOrUnchangedResults()
	{
		table = open();
		// Enchantments 16 and 17 conflict on one item, so no combine is offered.
		assertNull(combine(sword(0), book(16, 1), book(17, 1)));
		// Clears the second book left over from the last call.
		table.func_75141_a(1, null);
		// Enchantment 0 does not fit a sword.
		assertNull(combine(sword(0), book(0, 1)));
		ItemStack sharp = sword(0);
		sharp.func_77966_a(Enchantment.field_77331_b[16], 5);
		// A book that would change nothing offers no combine.
		assertNull(combine(sharp, book(16, 5)));
		assertEquals(0, table.mode);
	}

	@Test
	public void shiftClickFillsTheTableAndClosingGivesItemsBack()
	{
		table = open();
		player.field_71071_by.field_70462_a[9] = book(16, 1);
		player.field_71071_by.field_70462_a[10] = sword(0);
		// Container slots 5 to 31 are the main inventory, from inventory index 9.
		table.func_82846_b(player, 5);
		table.func_82846_b(player, 6);
		assertEquals(Collections.singletonMap(16, 1), EnchantmentHelper.func_82781_a(table.func_75139_a(0).func_75211_c()));
		assertSame(Items.field_151048_u, table.func_75139_a(4).func_75211_c().func_77973_b());
		assertNull(player.field_71071_by.field_70462_a[9]);

		player.func_71053_j();
		assertEquals(2, dropped().size());
		assertNull(table.tableinv.func_70301_a(4));
	}
}
