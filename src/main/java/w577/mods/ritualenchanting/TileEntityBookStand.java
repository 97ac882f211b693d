package w577.mods.ritualenchanting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Holds a book whose enchantments boost the ritual.
 */
public class TileEntityBookStand extends TileEntity implements RitualComponent
{
	/**
	 * The book on the bookstand, or null if there is none.
	 */
	private ItemStack book = null;

	/**
	 * Returns if this bookstand currently has a book on it.
	 */
	public boolean hasBook()
	{
		return book != null;
	}

	/**
	 * Sets the ItemStack that represents the book on the bookstand.
	 */
	public void setBook(ItemStack book)
	{
		this.book = book;
	}

	/**
	 * Gets the ItemStack that represents the book on the bookstand.
	 */
	public ItemStack getBook()
	{
		return book;
	}

	//---------------------------------------------------------> NBTTagCompound Methods (Server setup for Data) <-------
	/**
	 * Obtains a Packet to sync this tile's data from the server to the client
	 */
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound syncData = new NBTTagCompound();
		this.func_145841_b(syncData);
		// The packet carries the full saved state, including the book.
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
	}

	/**
	 * Reads the NBTTagCompound data sent by the server
	 */
	@Override
	public void onDataPacket(NetworkManager netHandler, S35PacketUpdateTileEntity pkt)
	{
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public void func_145841_b(NBTTagCompound tagComp)
	{
		super.func_145841_b(tagComp);
		// The flag is always written so a reader can tell an empty stand from a missing tag.
		tagComp.func_74757_a("hasBook", this.hasBook());

		if (!this.hasBook()) return;

		NBTTagCompound itemNBT = new NBTTagCompound();
		this.book.func_77955_b(itemNBT);
		tagComp.func_74782_a("book", itemNBT);
	}

	@Override
	public void func_145839_a(NBTTagCompound tagComp)
	{
		super.func_145839_a(tagComp);
		boolean hasBook = tagComp.func_74767_n("hasBook");

		// With no book in the tag the stand is emptied, so a sync that removes the book clears it
		// on the client too.
		this.book = null;
		if (!hasBook) return;

		NBTTagCompound itemNBT = tagComp.func_74775_l("book");
		this.book = ItemStack.func_77949_a(itemNBT);
	}

	//---------------------------------------------------------> RITUAL COMPONENT METHODS <------
	@Override
	public ArrayList<Integer> getRitualEnchantmentBoost(ItemStack tableItem)
	{
		ArrayList<Integer> retVal = null;

		if (this.book != null && this.book.func_77942_o())
		{
			// The book's enchantments are read into a map keyed by enchantment id.
			Map enchantments = EnchantmentHelper.func_82781_a(this.book);
			Iterator iterator = enchantments.keySet().iterator();
			while (iterator.hasNext())
			{
				if (retVal == null) retVal = new ArrayList<Integer>();

				int enchant = (Integer)iterator.next();
				int level = (Integer)enchantments.get(enchant);
				// Entries come as flat pairs: enchantment id, then propensity.
				retVal.add(enchant);
				float propLvl = (float)level/(float)Enchantment.field_77331_b[enchant].func_77325_b(); //gets proportion of the max level (5 max, 5 cur = 100%)
				propLvl *= (float)Enchantment.field_77331_b[enchant].func_77324_c(); //scale by the enchantment's weight
				// Example: a level 3 book of an enchantment with max level 5 and weight 10 gives
				// 0.6 * 10 * 2 = 12.
				retVal.add((int)(propLvl * 2.0F)); //propensity value.
			}
		}
		return retVal;
	}
	/**
	 * The book stays on the stand after a ritual; only the censer consumes its boost.
	 */
	@Override
	public void resetBoost()
	{
		
	}
}
