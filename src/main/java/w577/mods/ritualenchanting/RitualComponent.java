package w577.mods.ritualenchanting;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

/**
 * Block entity near a ritual table that boosts chosen enchantments.
 */
public interface RitualComponent
{
	/*
	 * 対象となるアイテムに対するエンチャントのブーストを返す。
	 * 
	 * @param item : エンチャントの可否を判断するためのアイテム。
	 * @return ArrayList<Integer> : エンチャントIDとブースト値を交互に並べたArrayList。
	 */
	ArrayList<Integer> getRitualEnchantmentBoost(ItemStack item);

	/**
	 * Called after a single-mode enchantment uses the boosts.
	 */
	void resetBoost();
}
