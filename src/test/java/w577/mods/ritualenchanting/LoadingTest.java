/*
 * Checks what loading the mod leaves behind: registered blocks, items and tile entity ids, the
 * network channel, the GUI handler, the config file, the censer fuel table and the crafting recipe
 * list. Each test runs Host.setUp, but the mod loads only once, so these checks read state built
 * by the first setUp in the JVM. Recipes are compared as text made by pattern, in list order.
 */
package w577.mods.ritualenchanting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityEnchantmentTable;

import org.junit.Before;
import org.junit.Test;

public class LoadingTest
{
	@Before
	public void setUp() throws Exception
	{
		Host.setUp();
	}

	/**
	 * Writes the tile entity to a fresh tag and reads back its id, the name its class is saved
	 * under.
	 */
	private static String savedId(TileEntity te)
	{
		NBTTagCompound tag = new NBTTagCompound();
		te.func_145841_b(tag);
		return tag.func_74779_i("id");
	}

	@Test
	public void loadingRegistersBlocksTilesChannelGuiHandlerConfigAndFuels()
	{
		Block[] blocks = {RitualEnchanting.blockRET, RitualEnchanting.blockCenser, RitualEnchanting.blockBookStand, RitualEnchanting.blockRA};
		String[] names = {"RitualEnchantmentTable", "Censer", "BookStand", "RitualAnvil"};
		for (int i = 0; i < blocks.length; i++)
		{
			// Each block must be in the block registry under the mod's prefix, and its item must
			// be a block item for that same block.
			assertSame(blocks[i], Block.field_149771_c.func_82594_a("RitualEnchanting:" + names[i]));
			assertSame(blocks[i], ((ItemBlock)Item.func_150898_a(blocks[i])).field_150939_a);
		}
		assertTrue(Item.func_150898_a(RitualEnchanting.blockRA) instanceof ItemRitualAnvilBlock);

		// The vanilla enchantment table's tile entity must save under the mod's table name.
		assertEquals("RitualEnchantmentTable", savedId(new TileEntityEnchantmentTable()));
		assertEquals("Censer", savedId(new TileEntityCenser()));
		assertEquals("BookStand", savedId(new TileEntityBookStand()));

		assertTrue(NetworkRegistry.INSTANCE.hasChannel("REItemName", Side.SERVER));
		assertSame(RitualEnchanting.proxy, NetworkRegistry.INSTANCE.getGuiHandler(RitualEnchanting.instance));
		// The stub loader gives preinit a config file under target/config, named after the mod id.
		assertTrue(new File("target/config/RitualEnchanting.cfg").isFile());
		// Boosts come back as a flat list of enchantment id then amount: here id 20 by 10 and id
		// 21 by 3.
		assertEquals(Arrays.asList(20, 10, 21, 3), CenserFuels.instance().getEnchantmentBoost(Items.field_151065_br, 0));
	}

	@Test
	public void censerFuelRules()
	{
		// censerData.dat: stick at damage 0 boosts knockback by 8, at any damage unbreaking by 1.
		List<Integer> exactThenAny = Arrays.asList(19, 4, 34, 1);
		assertEquals(exactThenAny, CenserFuels.instance().getEnchantmentBoost(Items.field_151055_y, 0));
		// A second lookup gets the same pairs: the stored list is not extended.
		assertEquals(exactThenAny, CenserFuels.instance().getEnchantmentBoost(Items.field_151055_y, 0));
		// At damage 3 the damage-0 entry no longer matches, which leaves only the any-damage pair.
		assertEquals(Arrays.asList(34, 1), CenserFuels.instance().getEnchantmentBoost(Items.field_151055_y, 3));
		// An item with no fuel entry gives an empty list, not null.
		assertTrue(CenserFuels.instance().getEnchantmentBoost(Items.field_151042_j, 0).isEmpty());
	}

	private static String pattern(ShapedRecipes recipe)
	{
		StringBuilder text = new StringBuilder(recipe.field_77576_b + "x" + recipe.field_77577_c);
		for (ItemStack stack : recipe.field_77574_d)
		{
			// Empty cells print as -, others as their registry name without the minecraft: prefix,
			// plus /damage unless the damage is 32767; for example 1x1 anvil/0 =
			// RitualEnchanting:RitualAnvil, where the output keeps its full name.
			text.append(' ').append(stack == null ? "-" : Item.field_150901_e.func_148750_c(stack.func_77973_b()).replace("minecraft:", ""));
			if (stack != null && stack.func_77960_j() != 32767) text.append('/').append(stack.func_77960_j());
		}
		return text.append(" = ").append(Item.field_150901_e.func_148750_c(recipe.func_77571_b().func_77973_b())).toString();
	}

	@Test
	public void vanillaTableAndAnvilRecipesReplacedByTheModsOwn()
	{
		List<String> recipes = new ArrayList<String>();
		// Every recipe is cast to a shaped recipe, so a shapeless one anywhere in the list would
		// fail the test.
		for (Object recipe : CraftingManager.func_77594_a().func_77592_b()) recipes.add(pattern((ShapedRecipes)recipe));

		// The list must match exactly and in order, so the vanilla enchanting table and anvil
		// recipes must be gone.
		assertEquals(Arrays.asList(
			"3x3 planks planks planks book book book planks planks planks = minecraft:bookshelf",
			"3x3 - book - diamond obsidian diamond obsidian obsidian obsidian = RitualEnchanting:RitualEnchantmentTable",
			"1x2 carpet/11 enchanting_table = RitualEnchanting:RitualEnchantmentTable",
			"1x2 carpet/14 RitualEnchanting:RitualEnchantmentTable = minecraft:enchanting_table",
			"3x3 iron_block iron_block iron_block - iron_ingot - iron_ingot iron_ingot iron_ingot = RitualEnchanting:RitualAnvil",
			"1x1 anvil/0 = RitualEnchanting:RitualAnvil",
			"1x1 RitualEnchanting:RitualAnvil/0 = minecraft:anvil",
			"3x2 - planks - stick stick stick = RitualEnchanting:BookStand",
			"3x2 gold_ingot blaze_powder gold_ingot iron_ingot bucket iron_ingot = RitualEnchanting:Censer"), recipes);
	}
}
