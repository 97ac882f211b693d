/*
 * Builds the shared world that each test starts from. It loads the mod, lays a 9 by 9 floor at y
 * 63 around the origin, and makes a player with 30 levels whose random floats can be pinned
 * through roll. setUp must run before each test, because the other helpers read the static world
 * and player that it replaces. The helpers then act as that player: holding and placing items,
 * right-clicking blocks, making enchanted books and swords, and listing dropped items.
 */
package w577.mods.ritualenchanting;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Test helper: the mod loaded through the stand-in host, a stone floor at y 63 and the one player.
 */
public class Host
{
	public static World world;
	public static EntityPlayerMP player;
	/** When set, the player's random floats are this value. */
	public static Float roll;

	public static void setUp() throws Exception
	{
		// The loader caches the mod, so only the first test in the JVM runs its start-up events.
		Loader.instance().load(RitualEnchanting.class);
		world = new World(false);
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 4; z++)
				world.func_147465_d(x, 63, z, Blocks.field_150348_b, 0, 3);
		// Cleared so that a roll pinned by an earlier test does not carry over.
		roll = null;
		player = new EntityPlayerMP(world)
		{
			public Random func_70681_au()
			{
				// Only nextFloat is pinned; the other Random methods still draw fresh values.
				return roll == null ? super.func_70681_au() : new Random()
				{
					public float nextFloat()
					{
						return roll;
					}
				};
			}
		};
		player.field_71068_ca = 30;
		Minecraft.func_71410_x().field_71439_g = player;
		Minecraft.func_71410_x().func_147108_a(null);
	}

	public static ItemStack hold(ItemStack stack)
	{
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
		return stack;
	}

	/** Places the block from its item onto the top of the block below (x, y, z). */
	public static boolean place(ItemStack stack, int x, int y, int z)
	{
		hold(stack);
		return stack.func_77973_b().func_77648_a(stack, player, world, x, y - 1, z, 1, 0.5F, 1.0F, 0.5F);
	}

	public static boolean click(int x, int y, int z)
	{
		return world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
	}

	public static void set(Block block, int x, int y, int z)
	{
		world.func_147465_d(x, y, z, block, 0, 3);
	}

	public static ItemStack book(int id, int level)
	{
		ItemStack book = new ItemStack(Items.field_151134_bR);
		Items.field_151134_bR.func_92115_a(book, new EnchantmentData(Enchantment.field_77331_b[id], level));
		return book;
	}

	public static ItemStack sword(int damage)
	{
		return new ItemStack(Items.field_151048_u, 1, damage);
	}

	public static List<ItemStack> dropped()
	{
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		// Casts every loaded entity to an item entity, so any other entity in the world would fail
		// here.
		for (Object entity : world.field_72996_f) stacks.add(((EntityItem)entity).func_92059_d());
		return stacks;
	}
}
