package w577.mods.ritualenchanting;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * This TileEntity holds the itemstack currently being burned, and tracks that data to
 *    the client, where it will be used in rendering.
 * @see w577.mods.ritualenchanting.RitualComponent
 */
public class TileEntityCenser extends TileEntity implements RitualComponent
{
	private ItemStack burningItem;
	private Random rand = new Random();

	//---------------------------------------------------------> TileEntity updating ------------>
	@Override
	public void func_145839_a(NBTTagCompound tagComp)
	{
		super.func_145839_a(tagComp);
		boolean burning = tagComp.func_74767_n("isBurning");

		// As with the book stand, a missing item in the tag clears the burning item.
		this.burningItem = null;
		if (!burning) return;

		NBTTagCompound itemNBT = (NBTTagCompound)tagComp.func_74781_a("burningItem");
		this.burningItem = ItemStack.func_77949_a(itemNBT);
	}

	@Override
	public void func_145841_b(NBTTagCompound tagComp)
	{
		super.func_145841_b(tagComp);
		tagComp.func_74757_a("isBurning", this.isBurningItem());

		if (!this.isBurningItem()) return;

		NBTTagCompound itemNBT = new NBTTagCompound();
		this.burningItem.func_77955_b(itemNBT);
		tagComp.func_74782_a("burningItem", itemNBT);		
	}
	/**
	 * Every Minecraft tick, the tile entity is updated. While an item
	 *    is burning, the client occasionally spawns flame particles.
	 */
	@Override
	public void func_145845_h()
	{
		// About one tick in three gets this far; particles are spawned only on the client.
		if (this.rand.nextInt(3) != 0) return;

		if (this.isBurningItem() && this.field_145850_b.field_72995_K)
		{
			this.field_145850_b.func_72869_a(
					"flame",
					this.field_145851_c + 0.25D + this.rand.nextDouble() / 2D,
					this.field_145848_d + 0.5D,
					this.field_145849_e + 0.25D + this.rand.nextDouble() / 2D,
					0,
					0D,
					0D);
		}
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

	//---------------------------------------------------------> ITEMSTACK METHODS <------
	/**
	 * Sets the currently burning item on this
	 */
	public void setBurningItem(ItemStack burnStack)
	{
		this.burningItem = burnStack;
	}
	/**
	 * Checks if the censer's burning an item
	 */
	public boolean isBurningItem()
	{
		return this.burningItem != null;
	}
	/**
	 * Gets the currently burning item on this
	 */
	public ItemStack getBurningItem()
	{
		return this.burningItem;
	}
	//---------------------------------------------------------> RITUAL COMPONENT METHODS <------
	/**
	 * Gets the enchantment boosts for the burning item from the censer fuels,
	 *    or null if nothing is burning.
	 */
	@Override
	public ArrayList<Integer> getRitualEnchantmentBoost(ItemStack tableItem)
	{
		if (this.burningItem == null) return null;
		// The boost depends on both the item and its damage value.
		return CenserFuels.instance().getEnchantmentBoost(this.burningItem.func_77973_b(),this.burningItem.func_77960_j());
	}
	/**
	 * Resets the boost
	 */
	@Override
	public void resetBoost()
	{
		this.setBurningItem(null);
		// Marks the block for update so the cleared state reaches clients; flag 3 also notifies
		// neighbouring blocks.
		this.field_145850_b.func_72921_c(this.field_145851_c,this.field_145848_d,this.field_145849_e, 0, 3);
	}
}
