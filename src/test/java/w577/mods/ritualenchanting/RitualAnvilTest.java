/*
 * Drives the ritual anvil's container directly as the host player. Inputs go into slots 0 and 1,
 * and the result appears in slot 2 with its cost in maximumCost. Names arrive as rename messages
 * sent over the mod's channel. Taking the output goes through the slot as the game does, which
 * charges levels and may damage the anvil block. The block's metadata keeps the rotation in its
 * low two bits and the damage step above them.
 */
package w577.mods.ritualenchanting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static w577.mods.ritualenchanting.Host.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

public class RitualAnvilTest
{
	private ContainerRitualAnvil anvil;

	@Before
	public void setUp() throws Exception
	{
		Host.setUp();
		anvil = open(0);
	}

	/** Places a ritual anvil of the given damage at (0, 64, 0) and opens it. */
	private ContainerRitualAnvil open(int damage)
	{
		// Cleared first so that placing succeeds when a test reopens the anvil at the same spot.
		world.func_147468_f(0, 64, 0);
		place(new ItemStack(RitualEnchanting.blockRA, 1, damage), 0, 64, 0);
		click(0, 64, 0);
		return (ContainerRitualAnvil)player.field_71070_bA;
	}

	private ItemStack output()
	{
		return anvil.func_75139_a(2).func_75211_c();
	}

	/** Takes the output as the game does; null when it may not be taken. */
	private ItemStack take()
	{
		Slot slot = anvil.func_75139_a(2);
		if (!slot.func_82869_a(player)) return null;
		ItemStack stack = slot.func_75211_c();
		slot.func_82870_a(player, stack);
		return stack;
	}

	private static ItemStack sharp(ItemStack item, int level)
	{
		item.func_77966_a(Enchantment.field_77331_b[16], level);
		return item;
	}

	@Test
	public void repairWithMaterialThenTakeCostsLevelsAndUsesInputs()
	{
		// Damage 1000 out of 1561 leaves 561 durability.
		anvil.func_75141_a(0, sword(1000));
		anvil.func_75141_a(1, new ItemStack(Items.field_151045_i, 4));
		// Each diamond restores up to a quarter of 1561 (390, 390, then the last 220), costing 3,
		// 3 and 2; the fourth is not needed.
		assertEquals(0, output().func_77960_j());
		assertEquals(8, anvil.maximumCost);
		assertEquals(3, anvil.getStackSizeUsedInRepair());

		assertEquals(0, take().func_77960_j());
		assertEquals(22, player.field_71068_ca);
		assertNull(anvil.func_75139_a(0).func_75211_c());
		assertEquals(1, anvil.func_75139_a(1).func_75211_c().field_77994_a);
		assertNull(output());
	}

	@Test
	public void combiningTwoItemsMergesDurabilityAndEnchantments()
	{
		anvil.func_75141_a(0, sharp(sword(1000), 2));
		anvil.func_75141_a(1, sharp(sword(1200), 2));
		// 561 + 361 left, plus 12% of 1561.
		assertEquals(452, output().func_77960_j());
		// Two sharpness 2 swords give level 3. The durability is 561 + 361 + 187 (12% of 1561,
		// rounded down) = 1109, so the damage is 1561 - 1109 = 452.
		assertEquals(Collections.singletonMap(16, 3), EnchantmentHelper.func_82781_a(output()));
		assertEquals(5, anvil.maximumCost);

		anvil.func_75141_a(1, book(16, 4));
		assertNull(output());
		assertEquals(0, anvil.maximumCost);
	}

	@Test
	public void renameMessageFiltersCapsAndClearsNames()
	{
		anvil.func_75141_a(0, sword(0));
		RitualEnchanting.network.sendToServer(new AnvilRenameMessage("Blade\u00a7"));
		// The section sign is dropped from the name, and a rename alone costs 1.
		assertEquals("Blade", output().func_82833_r());
		assertEquals(1, anvil.maximumCost);
		RitualEnchanting.network.sendToServer(new AnvilRenameMessage("0123456789012345678901234567890"));
		// A 31-character name does not change the output, which keeps the earlier name.
		assertEquals("Blade", output().func_82833_r());

		anvil.func_75141_a(0, sword(0).func_151001_c("Old"));
		RitualEnchanting.network.sendToServer(new AnvilRenameMessage(""));
		// An empty name removes the custom name, so the output matches a plain sword but still
		// costs 1.
		assertFalse(output().func_82837_s());
		assertTrue(ItemStack.func_77989_b(sword(0), output()));
		assertEquals(1, anvil.maximumCost);
	}

	@Test
	public void takingNeedsLevelsAndMayDamageTheAnvil()
	{
		anvil.func_75141_a(0, sword(0));
		RitualEnchanting.network.sendToServer(new AnvilRenameMessage("Blade"));
		player.field_71068_ca = 0;
		assertNull(take());

		player.field_71068_ca = 30;
		roll = 0.99F;
		take();
		// A roll of 0.99 leaves the anvil undamaged.
		assertEquals(0, world.func_72805_g(0, 64, 0));

		anvil = open(1);
		// Item damage 1 is placed as damage step 1 with rotation 0, which is metadata 4.
		assertEquals(4, world.func_72805_g(0, 64, 0));
		roll = 0.0F;
		anvil.func_75141_a(0, sword(0));
		RitualEnchanting.network.sendToServer(new AnvilRenameMessage("Blade"));
		take();
		// A roll of 0 damages the anvil on every take, so metadata 4 steps to 8.
		assertEquals(8, world.func_72805_g(0, 64, 0));
		anvil.func_75141_a(0, sword(0));
		RitualEnchanting.network.sendToServer(new AnvilRenameMessage("Sword"));
		take();
		// At damage step 2, the next damaging take removes the block.
		assertTrue(world.func_147437_c(0, 64, 0));
	}

	@Test
	public void landingMayAddOneDamageStepKeepingTheRotation()
	{
		Set<Integer> outcomes = new HashSet<Integer>();
		// Damage is random, so 200 landings make it all but certain that both outcomes appear.
		for (int i = 0; i < 200; i++)
		{
			world.func_147465_d(0, 64, 0, RitualEnchanting.blockRA, 1 | 1 << 2, 3);
			RitualEnchanting.blockRA.func_149828_a(world, 0, 64, 0, 5);
			outcomes.add(world.func_147437_c(0, 64, 0) ? -1 : world.func_72805_g(0, 64, 0));
		}
		// Rotation 1 at damage step 1 (metadata 5) either stays as it is or steps to damage 2,
		// which is metadata 9 with rotation 1 kept.
		assertEquals(new HashSet<Integer>(Arrays.asList(5, 9)), outcomes);

		outcomes.clear();
		for (int i = 0; i < 200; i++)
		{
			world.func_147465_d(0, 64, 0, RitualEnchanting.blockRA, 1 | 2 << 2, 3);
			RitualEnchanting.blockRA.func_149828_a(world, 0, 64, 0, 9);
			outcomes.add(world.func_147437_c(0, 64, 0) ? -1 : world.func_72805_g(0, 64, 0));
		}
		// At damage step 2 (metadata 9), a damaging landing removes the block instead.
		assertEquals(new HashSet<Integer>(Arrays.asList(9, -1)), outcomes);
	}

	@Test
	public void closingGivesTheInputsBack()
	{
		anvil.func_75141_a(0, sword(10));
		anvil.func_75141_a(1, new ItemStack(Items.field_151045_i));
		player.func_71053_j();
		// Closing drops both inputs; the diamond from slot 1 comes second.
		assertEquals(2, dropped().size());
		assertSame(Items.field_151045_i, dropped().get(1).func_77973_b());
	}
}
