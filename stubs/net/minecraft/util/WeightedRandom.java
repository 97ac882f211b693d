// Stand-in for Minecraft 1.7.10's WeightedRandom: picks an entry with chance by weight.
package net.minecraft.util;

import java.util.Collection;
import java.util.Random;

public class WeightedRandom
{
	public static Item func_76271_a(Random rand, Collection entries)
	{
		int total = 0;
		for (Object entry : entries) total += ((Item)entry).field_76292_a;
		// Zero total weight gives null here; the game throws IllegalArgumentException.
		if (total <= 0) return null;
		int pick = rand.nextInt(total);
		for (Object entry : entries)
		{
			pick -= ((Item)entry).field_76292_a;
			if (pick < 0) return (Item)entry;
		}
		return null;
	}

	public static class Item
	{
		public int field_76292_a;

		public Item(int weight)
		{
			this.field_76292_a = weight;
		}
	}
}
