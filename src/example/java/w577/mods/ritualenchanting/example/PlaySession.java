/*
 * Runs a scripted session from a main method. After the mod class is loaded, it prints the mod's
 * four blocks, three tile entity ids, every recipe and each censer fuel line. It then builds a
 * small world, places the pieces and drives the table and anvil screens as a player would. The
 * static world and player are shared by the two helpers, so both must be set before place or
 * rightClick runs. Each later step reads the state the one before it left, such as the open
 * screen, the player's open container and the dropped sword.
 */
package w577.mods.ritualenchanting.example;

import cpw.mods.fml.common.Loader;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityEnchantmentTable;
import net.minecraft.world.World;

import w577.mods.base.CustomFile;
import w577.mods.ritualenchanting.CenserFuels;
import w577.mods.ritualenchanting.ContainerRitualAnvil;
import w577.mods.ritualenchanting.ContainerRitualEnchantment;
import w577.mods.ritualenchanting.RitualEnchanting;
import w577.mods.ritualenchanting.RitualRune;
import w577.mods.ritualenchanting.TileEntityBookStand;
import w577.mods.ritualenchanting.TileEntityCenser;

/**
 * A short play session through the stand-in host: the mod is loaded, a ritual table is set up
 * with bookshelves, a censer and a book stand, a sword is enchanted on it and then renamed on the
 * ritual anvil.
 */
public class PlaySession
{
	/**
	 * Set in main before any helper call; both helpers read these fields and nothing else.
	 */
	private static World world;
	private static EntityPlayerMP player;

	/** The player places the held block from its item on top of the block at (x, y - 1, z). */
	private static void place(ItemStack stack, int x, int y, int z)
	{
		// Writing hotbar slot 0 directly makes the stack the held item only while slot 0 is the
		// selected slot.
		player.field_71071_by.field_70462_a[0] = stack;
		// Side 1 is the top face, so using the item on the block at y - 1 puts the new block at y.
		stack.func_77973_b().func_77648_a(stack, player, world, x, y - 1, z, 1, 0.5F, 1.0F, 0.5F);
	}

	/** The player right-clicks the block at (x, y, z) holding the stack. */
	private static void rightClick(ItemStack held, int x, int y, int z)
	{
		// Null here means an empty hand, which the table and anvil clicks below use.
		player.field_71071_by.field_70462_a[0] = held;
		// Calls the block's activation straight away with side 1 and a hit at the centre, without
		// any item use.
		world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
	}

	public static void main(String[] args) throws Exception
	{
		// The block fields of RitualEnchanting read below are only filled in once this load has
		// run.
		Loader.instance().load(RitualEnchanting.class);
		for (Block block : new Block[] {RitualEnchanting.blockRET, RitualEnchanting.blockRA, RitualEnchanting.blockCenser, RitualEnchanting.blockBookStand})
			System.out.println("Block " + Block.field_149771_c.func_148750_c(block) + " with item " + Item.func_150898_a(block).getClass().getSimpleName());

		for (TileEntity te : new TileEntity[] {new TileEntityEnchantmentTable(), new TileEntityCenser(), new TileEntityBookStand()})
		{
			NBTTagCompound tag = new NBTTagCompound();
			// Writing to the tag fills its "id" key with the name the tile entity class was
			// registered under, which is what gets printed.
			te.func_145841_b(tag);
			System.out.println("Tile entity " + te.getClass().getSimpleName() + " is saved as \"" + tag.func_74779_i("id") + "\"");
		}
		for (Object recipe : CraftingManager.func_77594_a().func_77592_b())
			System.out.println("Recipe for " + Item.field_150901_e.func_148750_c(((IRecipe)recipe).func_77571_b().func_77973_b()));
		CustomFile fuels = new CustomFile(RitualEnchanting.instance, "ritualEnchantingData/censerData.dat", "censerData.dat");
		for (int i = 0; i < fuels.size(); i++)
		{
			// The first field of a fuel line is looked up by name in the item registry.
			Item item = (Item)Item.field_150901_e.func_82594_a(fuels.getLine(i)[0]);
			// A negative damage field is clamped, so -1 is printed and looked up as 0; a field
			// that is not a number throws here.
			int damage = Math.max(0, Integer.parseInt(fuels.getLine(i)[1]));
			System.out.println("Fuel line " + Arrays.toString(fuels.getLine(i)) + ": " + fuels.getLine(i)[0] + " at damage " + damage
				+ " boosts (enchantment, boost) " + CenserFuels.instance().getEnchantmentBoost(item, damage));
		}

		// A 7 by 7 stone floor at y 63, from -3 to 3 on each axis, then carries everything placed
		// at y 64.
		world = new World(false);
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				world.func_147465_d(x, 63, z, Blocks.field_150348_b, 0, 3);
		world.func_147465_d(0, 64, 0, RitualEnchanting.blockRET, 0, 3);
		// Four shelves and the book stand give level 14, so the 30 level player can still pay the
		// anvil afterwards: its cost is at most that level plus one for the name.
		for (int z = -1; z <= 1; z += 2)
			for (int y = 64; y <= 65; y++)
				world.func_147465_d(-2, y, z, Blocks.field_150342_X, 0, 3);
		System.out.println("A ritual table stands on stone with four bookshelves in its ring.");

		player = new EntityPlayerMP(world);
		// The table screen checks the client player's levels before starting a ritual, so it must
		// be this same player.
		Minecraft.func_71410_x().field_71439_g = player;
		player.field_71068_ca = 30;

		place(new ItemStack(RitualEnchanting.blockCenser), 0, 64, 2);
		// Four blaze powder are held, and the censer burns one of them, leaving three in the hand.
		rightClick(new ItemStack(Items.field_151065_br, 4), 0, 64, 2);
		System.out.println("The censer burns blaze powder (metadata " + world.func_72805_g(0, 64, 2) + ").");

		place(new ItemStack(RitualEnchanting.blockBookStand), 2, 64, 0);
		ItemStack book = new ItemStack(Items.field_151134_bR);
		// Adds enchantment id 16 at level 3 to the book; the tests show this book giving the boost
		// pair (16, 12).
		Items.field_151134_bR.func_92115_a(book, new EnchantmentData(Enchantment.field_77331_b[16], 3));
		rightClick(book, 2, 64, 0);
		System.out.println("The book stand holds an enchanted book (metadata " + world.func_72805_g(2, 64, 0) + ").");

		// The empty-hand click opens GUI id 0, and the cast on the next line relies on that screen
		// now being current.
		rightClick(null, 0, 64, 0);
		GuiContainer tableScreen = (GuiContainer)Minecraft.func_71410_x().field_71462_r;
		// Slot 4 is the table's item slot, the same slot the tests fill with a sword.
		player.field_71070_bA.func_75141_a(4, new ItemStack(Items.field_151048_u));
		ContainerRitualEnchantment shown = (ContainerRitualEnchantment)tableScreen.field_147002_h;
		StringBuilder runes = new StringBuilder();
		for (RitualRune rune : shown.runes) runes.append(" ").append(rune.type).append(":").append(rune.value);
		System.out.println("The table screen shows level " + shown.enchantLvl + ", mode " + shown.mode + ", runes" + runes);

		// 176 is the screen's width and 213 the height the table screen sets, giving the same
		// corner the screen computes for itself.
		int guiLeft = (tableScreen.field_146294_l - 176) / 2, guiTop = (tableScreen.field_146295_m - 213) / 2;
		// 88 = 80 + 8 and 30 = 22 + 8, the centre of the 16 pixel mode rune, so this left click
		// starts the ritual.
		tableScreen.func_146274_d(guiLeft + 88, guiTop + 30, 0);
		ItemStack sword = player.field_71070_bA.func_75139_a(4).func_75211_c();
		System.out.println("The ritual gives a sword with enchantments " + EnchantmentHelper.func_82781_a(sword)
			+ "; the player has " + player.field_71068_ca + " levels left; the censer metadata is " + world.func_72805_g(0, 64, 2) + ".");
		// Closing the table drops what its slots held into the world, and the sword is the last
		// entity added.
		player.func_71053_j();
		player.field_71071_by.field_70462_a[1] = ((EntityItem)world.field_72996_f.get(world.field_72996_f.size() - 1)).func_92059_d();

		place(new ItemStack(RitualEnchanting.blockRA), 0, 64, -2);
		rightClick(null, 0, 64, -2);
		GuiContainer anvilScreen = (GuiContainer)Minecraft.func_71410_x().field_71462_r;
		Container anvil = player.field_71070_bA;
		// Taking the sword out of inventory slot 1 empties that slot; in anvil slot 0 the screen's
		// watcher then copies its name into the name field.
		anvil.func_75141_a(0, player.field_71071_by.func_70304_b(1));
		// Key code 14 is backspace, pressed once for each of the 13 characters of "Diamond Sword".
		for (int i = 0; i < "Diamond Sword".length(); i++) anvilScreen.func_146282_l('\0', 14);
		// Each typed character changes the field, so each one sends a rename; the last name sent
		// is "Ritual Blade".
		for (char c : "Ritual Blade".toCharArray()) anvilScreen.func_146282_l(c, 0);
		Slot output = anvil.func_75139_a(2);
		System.out.println("The anvil offers \"" + output.func_75211_c().func_82833_r() + "\" for " + ((ContainerRitualAnvil)anvil).maximumCost + " level(s).");
		// The output can only be taken if the player can pay the cost.
		if (output.func_82869_a(player))
		{
			ItemStack taken = output.func_75209_a(1);
			// Taking the item is what charges the levels, so it follows the removal from the slot.
			output.func_82870_a(player, taken);
			System.out.println("Taken: " + taken.func_82833_r() + " with enchantments " + EnchantmentHelper.func_82781_a(taken)
				+ "; the player has " + player.field_71068_ca + " levels left.");
		}
	}
}
