package w577.mods.ritualenchanting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandom;

/**
 * Used to help calculate enchantment levels and item penalties.
 * Works in tandem with some of the other helper functions.
 */
public class RitualEnchantmentHelper
{
	/**
	 * Calculates the enchantment level (used in displaying enchantments)
	 */
	public static int calculateLevel(float power)
	{
		// Power is capped at 15, so the result always falls between 5 and 30; for example, power
		// 15 gives 25 + 5 = 30.
		if (power > 15.0F) power = 15.0F;
		
		return (int)Math.ceil((power*25.0F)/15.0F + 5.0F);
	}
	/**
	 * Gets the penalty for enchanting something that has high enchantability
	 */
	public static int getItemPenalty(ItemStack item,int level)
	{
		int enchantability = item.func_77973_b().func_77619_b();
		// Level is capped at 20, so percent reaches at most 1.0. For example, enchantability 10 at
		// level 20 gives (25 - 10) / 5 * 1 = 3.
		if (level > 20) level = 20;
		
		// Enchantability above 25 makes this value negative, so the "penalty" then lowers the
		// level.
		float maxpenalty = (25.0F-enchantability) / 5.0F;
		float percent = (float)(level*level)/400.0F;
		return (int)Math.ceil(maxpenalty*percent);
	}

	/**
	 * Gets an ArrayList of enchantments for the given item and level.
	 */
	public static List buildEnchantmentList(Random rand, ItemStack itemstack, int level, HashMap<Integer, Integer> bonusMap)
    {
		Item item = itemstack.func_77973_b(); //get item
		int enchantability = item.func_77619_b(); //get enchantability of the item

		// Items that cannot be enchanted return null, not an empty list.
		if (enchantability <= 0) return null;

		enchantability = 1 + enchantability/2; //esentially half. 15 ench -> 8.
		enchantability += level; //add on level
		// Example: enchantability 15 and level 10 give 1 + 7 + 10 = 18, then 18 * 1.15 + 0.5 =
		// 21.2, which truncates to 21.
		int finalLevel = (int)(enchantability*1.15F+0.5F); //15% bonus, rounded.
		if (finalLevel < 1) finalLevel = 1; //make sure it isnt lower than 1 somehow

		//create the list of enchantments that will be added to the item.
		ArrayList<EnchantmentData> list = null;

		//Get a list of enchantments that can be applied with a given level.
		//Contains ALL possible enchantments that can go on an item.
		Map map = mapEnchantmentData(finalLevel, itemstack, bonusMap);
		if (map != null && !map.isEmpty())
		{
			//the enchantment on the item will be at least one thing.
			EnchantmentData enchantmentData = (EnchantmentData)WeightedRandom.func_76271_a(rand, map.values());

			if (enchantmentData != null)
			{
				list = new ArrayList<EnchantmentData>();
				list.add(enchantmentData);

				// A higher finalLevel makes extra rolls more likely. i halves each pass, so the
				// loop always ends once i is below the random draw.
				for (int i = finalLevel; rand.nextInt(50) <= i; i >>= 1)
				{
					// Incompatible entries are pruned from the map itself, so later passes and
					// draws only see enchantments that fit the current list.
					Iterator mapKeyIterator = map.keySet().iterator();
					//go through all keys in the map.
					while (mapKeyIterator.hasNext())
					{
						//curKey(Map Index) = Enchantment[CurrentKey] to send to Method
						int curKey = (Integer)mapKeyIterator.next();
						
						//Will remove any enchantment that is incompatible
						//   with the already constructed enchantment list.
						boolean canEnchant = true;
						Iterator listIterator = list.iterator();
						while (listIterator.hasNext())
						{
							EnchantmentData checkED = (EnchantmentData)listIterator.next();
							if (!checkED.field_76302_b.func_77326_a(Enchantment.field_77331_b[curKey]))  //If enchantments arent compatible:
							{
								canEnchant = false;
								break;
							}
						}
						if (!canEnchant)
						{
							mapKeyIterator.remove(); //will process as if enchantment didnt exist for the action.
						}
					}

					if (!map.isEmpty())
					{
						EnchantmentData extraED = (EnchantmentData)WeightedRandom.func_76271_a(rand, map.values());
						list.add(extraED);
					}
				}

				// This trims from the end: the newest enchantment loses one level at a time until
				// the total cost fits the requested level.
				while (calculateEnchantLevel(itemstack, list) > level) //Remove enchantments that exceed the level
				{
					// Once the list is empty and its cost still exceeds the level, null is
					// returned instead of an empty list.
					if (list.size() < 1)
					{
						return null;
					}
					int curLast = list.size()-1;
					EnchantmentData curLastEnch = list.get(curLast); //grab last enchantment
					int curLastLvl = curLastEnch.field_76303_c; //get last enchantment level

					if (curLastLvl-1 <= 0) //If level would be below level 1, remove it.
					{
						list.remove(curLast);
						continue;
					}

					EnchantmentData newLastEnch = new EnchantmentData(curLastEnch.field_76302_b,curLastLvl-1);
					list.set(curLast, newLastEnch); //replace it with 1 level lower, and let loop readjudicate if its too high/low.
				}
			}
		}

		return list;
    }

	/**
	 * Method responsible for generating a list of available enchantments for a 
	 *     given enchantment level and item.
	 */
	public static Map mapEnchantmentData(int level, ItemStack itemstack, HashMap<Integer, Integer> bonusMap)
	{
		// Stays null when no enchantment qualifies, so callers must check for null as well as for
		// an empty map.
		HashMap enchantmentMap = null;
		boolean isBook = itemstack.func_77973_b() == Items.field_151122_aG;

		Enchantment[] allEnchantments = Enchantment.field_77331_b; //get list of ALL the enchantments
		for (int i = 0; i < allEnchantments.length; ++i)
		{
			Enchantment curEnchant = allEnchantments[i];

			if (curEnchant != null && (curEnchant.canApplyAtEnchantingTable(itemstack) || isBook))
			{
				//func_77319_d() -> starting level for enchantment. func_77325_b() --> ending level for enchantment. eg 1-3 or 1-5
				for (int j = curEnchant.func_77319_d(); j <= curEnchant.func_77325_b(); ++j)
				{
					if (level >= curEnchant.func_77321_a(j)) //If the current level is high enough for enchantment.
					{
						if (enchantmentMap == null) enchantmentMap = new HashMap(); //construct new map only if necessary
						
						EnchantmentData enchantmentData = new EnchantmentData(curEnchant, j); //create new entrydata
						//Add stronger propensity to certain enchantments.
						if (bonusMap.containsKey(curEnchant.field_77352_x)) //id
						{
							enchantmentData.field_76292_a += bonusMap.get(curEnchant.field_77352_x);
						}
						// The key is the enchantment id, so the highest qualifying level
						// overwrites lower ones. Bonuses add to the random weight, not to the
						// level.
						enchantmentMap.put(curEnchant.field_77352_x, enchantmentData);
					}
				}
			}
		}

		return enchantmentMap;
	}

     /**
      * Used for calculating the enchantment level with a list of enchantments.
      */
	 public static int calculateEnchantLevel(ItemStack enchantItem, List<EnchantmentData> enchantments)
	 {
		Map<Integer,Integer> mapEnchs = getEnchantmentMapFromList(enchantments);
		return calculateEnchantLevel(enchantItem,mapEnchs);
	 }
	/**
	 * Helper function to convert a list of enchantmentData to the
	 *    index of enchantment id, value = enchantment level
	 */
	public static Map<Integer,Integer> getEnchantmentMapFromList(List<EnchantmentData> enchantments)
	{
	    // A duplicate id in the list keeps only its last level.
	    Map<Integer,Integer> mapEnchs = new HashMap<Integer,Integer>();
	    for (int i=0;i<enchantments.size();i++)
	    {
	    	//convert enchantment list to a map
	    	EnchantmentData ench = enchantments.get(i);
	    	mapEnchs.put(ench.field_76302_b.field_77352_x, ench.field_76303_c);
	    }
	    return mapEnchs;
	}
     /**
      * Used for calculating the enchantment level with a map.
      */
	 public static int calculateEnchantLevel(ItemStack enchantItem, Map<Integer,Integer> enchantments)
	 {
		 int enchantLvl = 0;
			//Generate enchantment level
		 //  This is calculation used based on how many enchantments and their levels.
		 //  - (value) is multiplier for that rarity of enchantment, level counts.
		 
		 Iterator enchantsIterator = enchantments.keySet().iterator();
		 int numEnchants = 0;
		 while (enchantsIterator.hasNext())
		 {
			 numEnchants++;
			 int curEnchant = (Integer)enchantsIterator.next(); //grab the index
			 // Ids are assumed to index valid entries in the enchantment array; a null entry would
			 // fail on the next line.
			 Enchantment enchantment = Enchantment.field_77331_b[curEnchant];
			 //Get score for enchantment: the lower the weight, the higher the score
			 int curEnchantLvl = 0; 			 
			 switch (enchantment.func_77324_c()) {
				case 1: curEnchantLvl = 8; break;
				case 2: curEnchantLvl = 4; break;
				case 5: curEnchantLvl = 2; break;
				case 10: curEnchantLvl = 1; break;
			 }
			 // Weights not listed in the switch count as 1.
			 curEnchantLvl = Math.max(1,curEnchantLvl);
			 //Add count for the given enchantment level
			 enchantLvl += curEnchantLvl * enchantments.get(curEnchant); //level
		 }
		 //Add a 1/2 * (x^2 + x) increase based on number of enchantments on the item
		 enchantLvl += 0.5F*((float)((numEnchants*numEnchants)+(numEnchants)));
			
		 // The penalty uses the running total before the penalty is added.
		 enchantLvl += getItemPenalty(enchantItem, enchantLvl); //item penalty

		 if (enchantItem.func_77958_k() > 0) //damaged items are easier to enchant
		 {
			 // Example: an item at half damage scales the level by 1 - 0.375 = 0.625. An item at
			 // full damage keeps 25%.
			 float enchantMod = 1.0F - (0.75F)*(((float)enchantItem.func_77960_j()/(float)enchantItem.func_77958_k()));
			 enchantLvl = (int)((float)enchantLvl * enchantMod);
		 }
		 return enchantLvl;
	 }
	
	 /**
	  * Gets a list of runes for the enchantment of the normal type by default
	  * @param boostMap -> enchantments that you are more likely to get to pop up on the item
	  * @return List of RitualRunes that will be used in the creation of the round display.
	  */
	 public static List<RitualRune> calculateRandomRunes(Map<Integer, Integer> boostMap)
	 {
		 List<RitualRune> list = new ArrayList<RitualRune>();

		 list.add(new RitualRune(0,1));

		 Iterator<Integer> boostIterator = boostMap.keySet().iterator();

		 int numBoosts = 0;
		 // At most four boosts are shown, in map iteration order.
		 while(boostIterator.hasNext() && numBoosts < 4) {
			 numBoosts++;
			 int curEnch = boostIterator.next();

			 list.add(new RitualRune(3,curEnch));
			 int curBoost = boostMap.get(curEnch);
			 // Example: a boost of 37 gives a level of 3; anything 100 or above shows as 9.
			 int boostLevel = curBoost/10;
			 if (boostLevel > 9) boostLevel = 9;
			 list.add(new RitualRune(2, boostLevel));
		 }

		 return list;
	 }
	 
	 /**
	  * Returns the runes for the Transformation type mode (Combine)
	  */
	 public static List<RitualRune> calculateCombineRunes(Map<Integer, Integer> enchAddMap)
	 {
		 List<RitualRune> list = new ArrayList<RitualRune>();
		 
		 list.add(new RitualRune(0,0));
		 
		 Iterator<Integer> enchIterator = enchAddMap.keySet().iterator();
		 
		 int numBoosts = 0;
		 while (enchIterator.hasNext() && numBoosts < 4)
		 {
			 numBoosts++;
			 int curEnch = enchIterator.next(); //get enchantment ID
			 
			 list.add(new RitualRune(3,curEnch));
			 int curLvl = enchAddMap.get(curEnch);

			 int maxLvl = Enchantment.field_77331_b[curEnch].func_77325_b(); //max
			 float scale = (((float)curLvl/(float)maxLvl)*5.0F);
			 
			 // Example: level 2 of a max of 5 gives scale 2, which becomes 1, then 4 - 1 = 3.
			 // Levels above the max are capped at 4 before inversion, so the result is never below
			 // 0.
			 int scaledLvl = (int)(scale-1f);
			 if (scaledLvl > 4) scaledLvl = 4;
			 scaledLvl = 4 - scaledLvl;
			 
			 list.add(new RitualRune(1, scaledLvl)); //rotation on rune
		 }
		 
		 return list;
	 }
}
