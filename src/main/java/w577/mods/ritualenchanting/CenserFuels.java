/*
 * Builds one shared fuel table from a data file and answers which enchantment and boost values an
 * item grants. Entries with a specific damage value are keyed by their index in a list of (item,
 * damage) tuples. Entries with damage -1 are keyed by item alone and match any damage. Each stored
 * list is flat, alternating enchantment and boost.
 */
package w577.mods.ritualenchanting;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.item.Item;
import net.minecraft.util.Tuple;

import w577.mods.base.CustomFile;

public class CenserFuels {
	/**
	 * Created eagerly, so the data file is read when this class is first loaded.
	 */
	public static CenserFuels fuels = new CenserFuels();
	private ArrayList<Tuple> items = new ArrayList<Tuple>();
	private HashMap<Integer, ArrayList<Integer>> fuelsMap = new HashMap<Integer, ArrayList<Integer>>();
	private HashMap<Item, ArrayList<Integer>> noDamageFuelsMap = new HashMap<Item, ArrayList<Integer>>();

	public static CenserFuels instance() {
		return fuels;
	}

	private CenserFuels() {
	    CustomFile fuelsFile = new CustomFile(RitualEnchanting.instance,
	      "ritualEnchantingData/censerData.dat", "censerData.dat");
		for (int i = 0; i < fuelsFile.size(); i++) {
			addFuels(fuelsFile.getLine(i));
		}
	}

	/**
	 * Expects four fields: item registry name, damage, enchantment and boost. A short line or
	 * non-numeric field throws.
	 */
	public void addFuels(String[] line) {
		addFuels(
				(Item) Item.field_150901_e.func_82594_a(line[0]),
				Integer.parseInt(line[1]),
				Integer.parseInt(line[2]),
				Integer.parseInt(line[3]));
	}

	public void addFuels(Item item, int itemdamage, int enchantment, int boost) {
		ArrayList<Integer> enchantList = new ArrayList<Integer>();
		enchantList.add(enchantment);
		
		// Integer halving with a floor of 1, so a boost of 5 becomes 2, and 1 becomes 0 and then
		// 1.
		boost = boost/2;
		
		if (boost < 1) {
			boost = 1;
		}
		
		enchantList.add(boost);

		int pair = -1;
		ArrayList<Integer> curEnchantList;

		if (itemdamage != -1) {
			for (int i = 0; i < items.size(); i++) {
				Tuple itemTuple = items.get(i);

				// Items match by identity, and the Integer cast unboxes so the damage compares by
				// value.
				if ((itemTuple.func_76341_a() == item)
						&& ((Integer) itemTuple.func_76340_b() == itemdamage)) {
					pair = i;
					break;
				}
			}

			if (pair == -1) {
				// The new tuple's index becomes its fuelsMap key.
				pair = items.size();
				items.add(new Tuple(item, Integer.valueOf(itemdamage)));
			}

			curEnchantList = fuelsMap.get(pair);

		} else {
			curEnchantList = noDamageFuelsMap.get(item);
		}

		if (curEnchantList != null) {
			// Appends without merging, so the same enchantment can appear twice.
			curEnchantList.addAll(enchantList);
		} else {
			curEnchantList = enchantList;
		}

		if (itemdamage == -1) {
			noDamageFuelsMap.put(item, curEnchantList);
		} else {
			fuelsMap.put(pair, curEnchantList);
		}
	}

	/**
	 * Returns null when the item has neither kind of entry.
	 */
	public ArrayList<Integer> getEnchantmentBoost(Item item, int itemdamage) {
		ArrayList<Integer> retVal = new ArrayList<Integer>();
		int pair = -1;

		for (int i = 0; i < items.size(); i++) {
			Tuple itemTuple = items.get(i);

			if ((itemTuple.func_76341_a() == item)
					&& ((Integer) itemTuple.func_76340_b() == itemdamage)) {
				pair = i;
				break;
			}
		}

		if (pair != -1) {
			retVal = fuelsMap.get(pair);
		}

		// Pairs for the exact damage come before the pairs for any damage.
		if (retVal != null) {
			if (noDamageFuelsMap.get(item) != null) {
				// Copy so the stored list is not extended on every lookup
				retVal = new ArrayList<Integer>(retVal);
				retVal.addAll(noDamageFuelsMap.get(item));
			}
		} else {
			// This returns the stored list itself, as does the exact-match case without a merge,
			// so a caller that changes it changes the table.
			retVal = noDamageFuelsMap.get(item);
		}

		return retVal;
	}
}
