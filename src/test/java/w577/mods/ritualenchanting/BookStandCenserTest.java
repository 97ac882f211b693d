/*
 * Tests the book stand and the censer on a world set up afresh before each test, through the
 * static helpers of Host: place, hold, click, set, book, sword and dropped. They cover how the
 * stand is placed and what support it needs, putting a book on and taking it off, and the drops
 * when the block under it is removed. They also cover syncing both tiles to fresh copies through
 * description packets, which items the censer takes, and the censer's boost runes, which a single
 * ritual clears. The last test counts flame particles on a client world.
 */
package w577.mods.ritualenchanting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static w577.mods.ritualenchanting.Host.*;

import java.util.Arrays;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

import org.junit.Before;
import org.junit.Test;

public class BookStandCenserTest
{
	@Before
	public void setUp() throws Exception
	{
		Host.setUp();
	}

	private TileEntityBookStand stand()
	{
		return (TileEntityBookStand)world.func_147438_o(0, 64, 0);
	}

	private TileEntityCenser censer(int x, int y, int z)
	{
		return (TileEntityCenser)world.func_147438_o(x, y, z);
	}

	@Test
	public void bookStandFacesThePlayerAndNeedsSupport()
	{
		// Yaw 90 gives facing metadata 1 and yaw 0 gives 7, and each placement uses up the one
		// item held.
		player.field_70177_z = 90.0F;
		assertTrue(place(new ItemStack(RitualEnchanting.blockBookStand), 0, 64, 0));
		assertEquals(1, world.func_72805_g(0, 64, 0));
		assertEquals(0, player.func_70694_bm().field_77994_a);
		player.field_70177_z = 0.0F;
		assertTrue(place(new ItemStack(RitualEnchanting.blockBookStand), 1, 64, 0));
		assertEquals(7, world.func_72805_g(1, 64, 0));

		ItemStack unsupported = new ItemStack(RitualEnchanting.blockBookStand);
		// There is no block under y 70, so the placement fails, the stack keeps its one item and
		// the spot stays air.
		assertFalse(place(unsupported, 0, 70, 0));
		assertEquals(1, unsupported.field_77994_a);
		assertTrue(world.func_147437_c(0, 70, 0));
	}

	@Test
	public void bookGoesOnAndOffAndGivesPowerAndBoost()
	{
		place(new ItemStack(RitualEnchanting.blockBookStand), 0, 64, 0);
		hold(book(16, 3));
		click(0, 64, 0);
		assertTrue(stand().hasBook());
		assertNull(player.func_70694_bm());
		// Bit 8 of the stand's metadata is set while it holds a book and cleared when the book is
		// taken off.
		assertEquals(8, world.func_72805_g(0, 64, 0) & 8);
		// The stand adds 1 enchanting power while it holds a book and none without one.
		assertEquals(1.0F, ForgeHooks.getEnchantPower(world, 0, 64, 0), 0.0F);
		// Level 3 of 5, weight 10: 0.6 * 10 * 2.
		assertEquals(Arrays.asList(16, 12), stand().getRitualEnchantmentBoost(null));

		click(0, 64, 0);
		assertFalse(stand().hasBook());
		assertEquals(0, world.func_72805_g(0, 64, 0) & 8);
		assertEquals(0.0F, ForgeHooks.getEnchantPower(world, 0, 64, 0), 0.0F);
		// The book comes off into the world as a dropped item, because the hand is empty after the
		// first click.
		assertSame(Items.field_151134_bR, dropped().get(0).func_77973_b());

		// In creative mode the stand takes a book, and the player still holds the very same stack.
		player.field_71075_bZ.field_75098_d = true;
		ItemStack kept = hold(book(16, 1));
		click(0, 64, 0);
		assertTrue(stand().hasBook());
		assertSame(kept, player.func_70694_bm());
	}

	@Test
	public void removingTheSupportDropsStandAndBook()
	{
		place(new ItemStack(RitualEnchanting.blockBookStand), 0, 64, 0);
		hold(book(16, 3));
		click(0, 64, 0);
		// With the support gone, the stand drops itself first and then its book, in that order.
		world.func_147468_f(0, 63, 0);
		assertTrue(world.func_147437_c(0, 64, 0));
		assertEquals(2, dropped().size());
		assertSame(Item.func_150898_a(RitualEnchanting.blockBookStand), dropped().get(0).func_77973_b());
		assertSame(Items.field_151134_bR, dropped().get(1).func_77973_b());
	}

	@Test
	public void bookAndBurningItemSyncToTheClientAndClearThere()
	{
		place(new ItemStack(RitualEnchanting.blockBookStand), 0, 64, 0);
		place(new ItemStack(RitualEnchanting.blockCenser), 2, 64, 0);
		hold(book(16, 3));
		click(0, 64, 0);
		hold(new ItemStack(Items.field_151065_br));
		click(2, 64, 0);
		TileEntityBookStand clientStand = new TileEntityBookStand();
		TileEntityCenser clientCenser = new TileEntityCenser();
		// Fresh tile entities act as the client copies; each is filled only from its server tile's
		// description packet.
		clientStand.onDataPacket(null, (S35PacketUpdateTileEntity)stand().func_145844_m());
		clientCenser.onDataPacket(null, (S35PacketUpdateTileEntity)censer(2, 64, 0).func_145844_m());
		assertEquals(EnchantmentHelper.func_82781_a(stand().getBook()), EnchantmentHelper.func_82781_a(clientStand.getBook()));
		assertSame(Items.field_151065_br, clientCenser.getBurningItem().func_77973_b());

		hold(null);
		click(0, 64, 0);
		censer(2, 64, 0).resetBoost();
		// The second round checks that an empty stand and an idle censer also reach the client
		// copies.
		clientStand.onDataPacket(null, (S35PacketUpdateTileEntity)stand().func_145844_m());
		clientCenser.onDataPacket(null, (S35PacketUpdateTileEntity)censer(2, 64, 0).func_145844_m());
		assertFalse(clientStand.hasBook());
		assertFalse(clientCenser.isBurningItem());
	}

	@Test
	public void censerBurnsOneItemUnlessBlockedOrBusy()
	{
		place(new ItemStack(RitualEnchanting.blockCenser), 0, 64, 0);
		// A censer item and a book stand item are both refused, so nothing starts burning.
		hold(new ItemStack(RitualEnchanting.blockCenser));
		click(0, 64, 0);
		hold(new ItemStack(RitualEnchanting.blockBookStand));
		click(0, 64, 0);
		assertFalse(censer(0, 64, 0).isBurningItem());

		ItemStack powder = hold(new ItemStack(Items.field_151065_br, 3));
		click(0, 64, 0);
		// One blaze powder of three is burned, two stay in the hand, and the metadata becomes 1.
		assertEquals(1, censer(0, 64, 0).getBurningItem().field_77994_a);
		assertEquals(2, powder.field_77994_a);
		assertEquals(1, world.func_72805_g(0, 64, 0));
		// The boost is read as (enchantment, boost) pairs: 20 gets 10 and 21 gets 3.
		assertEquals(Arrays.asList(20, 10, 21, 3), censer(0, 64, 0).getRitualEnchantmentBoost(null));

		// A censer that is already burning refuses the diamond, so the hand keeps it and the
		// powder still burns.
		ItemStack diamond = hold(new ItemStack(Items.field_151045_i));
		click(0, 64, 0);
		assertEquals(1, diamond.field_77994_a);
		assertSame(Items.field_151065_br, censer(0, 64, 0).getBurningItem().func_77973_b());
	}

	@Test
	public void censerBoostsShowAsRunesAndASingleRitualClearsIt()
	{
		set(RitualEnchanting.blockRET, 0, 64, 0);
		place(new ItemStack(RitualEnchanting.blockCenser), 0, 64, 2);
		hold(new ItemStack(Items.field_151065_br));
		click(0, 64, 2);
		click(0, 64, 0);
		ContainerRitualEnchantment table = (ContainerRitualEnchantment)player.field_71070_bA;
		table.func_75141_a(4, sword(0));
		// Mode rune, then fire aspect (boost 10: level 1) and looting (boost 3: level 0).
		int[][] runes = {{0, 1}, {3, 20}, {2, 1}, {3, 21}, {2, 0}};
		assertEquals(runes.length, table.runes.size());
		for (int i = 0; i < runes.length; i++)
		{
			assertEquals(runes[i][0], table.runes.get(i).type);
			assertEquals(runes[i][1], table.runes.get(i).value);
		}
		// The level is passed as the button id, as the table screen does when the mode rune is
		// clicked.
		table.func_75140_a(player, table.enchantLvl);
		assertFalse(censer(0, 64, 2).isBurningItem());
		// After one ritual the burning item is gone and the metadata is back to 0.
		assertEquals(0, world.func_72805_g(0, 64, 2));
	}

	@Test
	public void censerShowsFlamesOnTheClientWhileBurning()
	{
		// A one-element array lets the anonymous world count the flame particles it is asked to
		// spawn.
		final int[] flames = {0};
		World client = new World(true)
		{
			public void func_72869_a(String name, double x, double y, double z, double motionX, double motionY, double motionZ)
			{
				if (name.equals("flame")) flames[0]++;
			}
		};
		client.func_147465_d(0, 64, 0, RitualEnchanting.blockCenser, 0, 3);
		TileEntityCenser te = (TileEntityCenser)client.func_147438_o(0, 64, 0);
		te.setBurningItem(new ItemStack(Items.field_151065_br));
		// Sixty updates while burning must spawn at least one flame; after resetBoost, sixty more
		// must spawn none.
		for (int i = 0; i < 60; i++) te.func_145845_h();
		assertTrue(flames[0] > 0);
		te.resetBoost();
		flames[0] = 0;
		for (int i = 0; i < 60; i++) te.func_145845_h();
		assertEquals(0, flames[0]);
	}
}
