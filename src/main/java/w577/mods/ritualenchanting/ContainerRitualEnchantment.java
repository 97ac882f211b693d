/*
 * Backs the ritual enchanting table's GUI: five table slots (books at indices 0-3 and the target
 * item at index 4), followed by the player's 36 inventory slots. Whenever tableinv changes,
 * func_75130_a picks a mode and fills enchantLvl, enchantedItem and runes from a copy of slot 4.
 * Single mode takes its level from the enchant power of blocks in two rings around the table, and
 * its runes from RitualComponent boosts in the same rings. Multi mode merges book enchantments
 * onto the item once every compatibility check passes. enchantLvl and mode travel to clients as
 * progress values 0 and 1, and func_75140_a commits the prepared result on the server and then
 * recomputes.
 */
package w577.mods.ritualenchanting;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class ContainerRitualEnchantment extends Container
{
	/**
	 * Table block position; it is the centre of every ring scan and the anchor for the reach check
	 * in func_75145_c.
	 */
	private int posX, posY, posZ;
	private World world;

	/**
	 * Container slots 0-4 map in order onto indices 0-4 of this inventory; func_82846_b and
	 * func_75140_a rely on that mapping.
	 */
	public IInventory tableinv = new SlotRitualEnchantmentTable(this, "Enchant", true, 5);
	/**
	 * Sent to listeners as progress id 0 (mode as id 1) by func_75132_a and func_75142_b, and read
	 * back on the client in func_75137_b.
	 */
	public int enchantLvl;
	public int mode; // 0:Can't, 1:Single, 2:Multi
	/**
	 * A modified copy of slot 4, or null when mode is 0; func_75140_a puts it back into slot 4.
	 */
	public ItemStack enchantedItem;
	public EntityPlayer player;
	private Random rand = new Random();
	/**
	 * Replaced in single mode and after a successful merge; other outcomes leave the previous list
	 * in place.
	 */
	public List<RitualRune> runes = new ArrayList<RitualRune>();

	public ContainerRitualEnchantment(EntityPlayer player, World world, int x, int y, int z)
	{
		this.world = world;
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.player = player;

		InventoryPlayer inventory = player.field_71071_by;

		// Container slot order: 0-3 books, 4 item, 5-31 main inventory, 32-40 hotbar, so 5 up to
		// 41 (exclusive) covers every player slot.
		this.func_75146_a(new SlotRitualEnchantmentBook(this.tableinv, 0, 53, 41));
		this.func_75146_a(new SlotRitualEnchantmentBook(this.tableinv, 1, 107, 41));
		this.func_75146_a(new SlotRitualEnchantmentBook(this.tableinv, 2, 53, 75));
		this.func_75146_a(new SlotRitualEnchantmentBook(this.tableinv, 3, 107, 75));
		this.func_75146_a(new Slot(this.tableinv, 4, 80, 58));

		for(int row = 0; row < 3; ++row)
		{
			for(int column = 0; column < 9; ++column)
			{
				// Inventory index column + row*9 + 9 covers the main inventory, 9 to 35; the
				// hotbar (0-8) is added after it as container slots 32-40.
				this.func_75146_a(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 131 + row * 18));
			}
		}

		for(int column = 0; column < 9; ++column)
		{
			this.func_75146_a(new Slot(inventory, column, 8 + column * 18, 189));
		}
	}

	// 本とアイテムが置かれたときにエンチャント結果の処理をする場所
	@Override
	public void func_75130_a(IInventory inventory)
	{
		// Changes to any other inventory are ignored and trigger no sync.
		if(inventory == tableinv)
		{
			// Resetting first means every exit below starts from mode 0 with no result unless a
			// branch sets one.
			mode = 0;
			enchantLvl = 0;
			enchantedItem = null;

			ItemStack item = inventory.func_70301_a(4);

			// An empty item slot still syncs the reset values, so the client stops showing the old
			// level.
			if(item == null)
			{
				this.func_75142_b();
				return;
			}

			boolean slotHasBook = false;
			for(int i = 0; i <= 3; i++)
			{
				if(inventory.func_70301_a(i) != null)
					slotHasBook = true;
			}

			// With no books, the item must be enchantable and the vanilla level roll with zero
			// power must return more than 0; any book at all selects multi mode whatever the item
			// is.
			if(slotHasBook == false && item.func_77956_u())
			{
				if(EnchantmentHelper.func_77514_a(rand, 0, 0, item) > 0)
					mode = 1;
			} else if(slotHasBook == true)
				mode = 2;

			// Work on a copy so the real stack stays untouched until func_75140_a; multi mode
			// compares this copy with the original at the end.
			ItemStack enchantItem = item.func_77946_l();

			if(mode == 1)
			{
				float power = 0.0F;
				enchantedItem = enchantItem;

				// Inner ring at distance 2, at heights posY and posY+1. For the three middle
				// columns, j jumps from posZ-1 to posZ+2, so only posZ-2 and posZ+2 are visited
				// and the ring has 16 cells.
				for(int i = posX-2; i <= posX+2; i++)
				{
					for(int j = posZ-2; j <= posZ+2; j++)
					{
						// 中心1-3行目を除外
						if(i > posX-2 && i < posX+2 && j == posZ-1)
							j = posZ+2;
						for(int k = posY; k <= posY+1; k++)
						{
							// The midpoint between table and cell must be air; Java division
							// truncates toward zero, so cell (posX+2, posZ-1) checks (posX+1,
							// posZ).
							if(world.func_147437_c((i-posX)/2+posX, k, (j-posZ)/2+posZ) == true)
								power += ForgeHooks.getEnchantPower(this.world, i, k, j);
						}
					}
				}

				// Outer ring at distance 3: j jumps from posZ-2 to posZ+3 for the inner columns,
				// giving 24 cells.
				for(int i = posX-3; i <= posX+3; i++)
				{
					for(int j = posZ-3; j <= posZ+3; j++)
					{
						// 外側
						if(i > posX-3 && i < posX+3 && j == posZ-2)
							j = posZ+3;
						for(int k = posY; k <= posY+1; k++)
						{
							// 空気ブロック2枚分の隙間がある場合のみ
							if(world.func_147437_c((i-posX)/3+posX, k, (j-posZ)/3+posZ) == true &&
									world.func_147437_c((2*i-2*posX)/3+posX, k, (2*j-2*posZ)/3+posZ) == true)
								power += ForgeHooks.getEnchantPower(this.world, i, k, j);
						}
					}
				}

				// Without the cap below, a creative player keeps the full power-derived level.
				this.enchantLvl = RitualEnchantmentHelper.calculateLevel(power);
				// クリエイティブモードでなければ経験値レベルを制限
				if(!player.field_71075_bZ.field_75098_d)
					this.enchantLvl = Math.min(enchantLvl, this.player.field_71068_ca);

				// These boosts only drive the rune preview; func_75140_a gathers them again when
				// it rolls the actual enchantments.
				HashMap<Integer, Integer> boostMap = new HashMap<Integer, Integer>();
				this.getAllBoost(enchantItem, boostMap);
				this.runes = RitualEnchantmentHelper.calculateRandomRunes(boostMap);
			} else if(mode == 2)
			{
				// Any failed check clears this flag, and every later loop stops as soon as it is
				// false.
				boolean isEnchantable = true;
				ItemStack books[] = new ItemStack[4];

				// エンチャントできる条件を全チェックする
				for(int i = 0; i < 4 && isEnchantable == true; i++)
				{
					 // Container slots 0-3 are the book slots; any stack there other than
					 // Items.field_151134_bR fails the check.
					 if(this.func_75139_a(i).func_75216_d())
					 {
						 ItemStack curBook = this.func_75139_a(i).func_75211_c();

						// アイテムの種類と相性の取れるエンチャント本か否か
						if(curBook.func_77973_b() == Items.field_151134_bR)
						{
							books[i] = curBook;
							Map bookEnchants = EnchantmentHelper.func_82781_a(curBook);
							Iterator bookEnchantsIterator = bookEnchants.keySet().iterator();

							while(bookEnchantsIterator.hasNext())
							{
								int bookEnchantNumber = (Integer)bookEnchantsIterator.next();
								Enchantment curBookEnchant = Enchantment.field_77331_b[bookEnchantNumber];

								// When the target is itself a field_151134_bR stack, the per-item
								// applicability test is skipped, so two such stacks can be
								// combined.
								if(item.func_77973_b() != Items.field_151134_bR)
								{
									if(!curBookEnchant.func_92089_a(item))
									{
										isEnchantable = false;
									}
								}
							}
						} else
							isEnchantable = false;
					 }
				}

				// Each item enchantment is tested against each book enchantment with a different
				// ID; an equal ID is allowed here and becomes an upgrade in the merge.
				Map itemEnchants = EnchantmentHelper.func_82781_a(item);
				Iterator itemEnchantsIterator = itemEnchants.keySet().iterator();

				// アイテムのエンチャントと本のエンチャントが両立するか否か
				while(itemEnchantsIterator.hasNext() && isEnchantable == true)
				{
					int itemEnchantNumber = (Integer)itemEnchantsIterator.next();
					Enchantment curEnchant = Enchantment.field_77331_b[itemEnchantNumber];

					for(int i = 0; i < 4 && isEnchantable == true; i++)
					{
						if(books[i] != null)
						{
							Map bookEnchants = EnchantmentHelper.func_82781_a(books[i]);
							Iterator bookEnchantsIterator = bookEnchants.keySet().iterator();

							while(bookEnchantsIterator.hasNext())
							{
								int bookEnchantNumber = (Integer)bookEnchantsIterator.next();
								Enchantment curBookEnchant = Enchantment.field_77331_b[bookEnchantNumber];

								if(itemEnchantNumber != bookEnchantNumber)
								{
									if(curEnchant.func_77326_a(curBookEnchant) == false)
									{
										isEnchantable = false;
									}
								}
							}
						}
					}
				}

				// 本同士の相性が取れていたかと、同じエンチャントが無いか否か
				for(int i = 0; i < 3 && isEnchantable == true; i++)
				{
					if(books[i] != null)
					{
						Map bookEnchants = EnchantmentHelper.func_82781_a(books[i]);
						Iterator bookEnchantsIterator = bookEnchants.keySet().iterator();

						while(bookEnchantsIterator.hasNext())
						{
							int bookEnchantNumber = (Integer)bookEnchantsIterator.next();
							Enchantment bookEnchant = Enchantment.field_77331_b[bookEnchantNumber];

							for(int j = i+1; j < 4 && isEnchantable == true; j++)
							{
								if(books[j] != null)
								{
									Map curBookEnchants = EnchantmentHelper.func_82781_a(books[j]);
									Iterator curBookEnchantsIterator = curBookEnchants.keySet().iterator();

									while(curBookEnchantsIterator.hasNext())
									{
										int curBookEnchantNumber = (Integer)curBookEnchantsIterator.next();
										Enchantment curBookEnchant = Enchantment.field_77331_b[curBookEnchantNumber];

										if(bookEnchantNumber != curBookEnchantNumber)
										{
											if(bookEnchant.func_77326_a(curBookEnchant) == false)
											{
												isEnchantable = false;
											}
										}
									}
								}
							}
						}
					}
				}

				// 本とアイテムとの相性が取れているか判断
				if(isEnchantable == true)
				{
					// アイテムにエンチャントされている物をコピー
					Map<Integer, Integer> enchantments = new HashMap<Integer, Integer>();
					itemEnchantsIterator = itemEnchants.keySet().iterator();

					while(itemEnchantsIterator.hasNext())
					{
						int itemEnchantsNumber = (Integer)itemEnchantsIterator.next();
						enchantments.put(itemEnchantsNumber, (Integer)itemEnchants.get(itemEnchantsNumber));
					}

					// 4つの本それぞれのarrayMap（Emc-Emlv）を参照
					for(int i = 0; i < 4; i++)
					{
						if(books[i] != null)
						{
							Map bookEnchants = EnchantmentHelper.func_82781_a(books[i]);
							Iterator bookEnchantsIterator = bookEnchants.keySet().iterator();

							while(bookEnchantsIterator.hasNext())
							{
								int bookEnchantNumber = (Integer)bookEnchantsIterator.next();
								int bookEnchantLevel = (Integer)bookEnchants.get(bookEnchantNumber);

								int level;
								// Equal levels step up by one, capped at func_77325_b; otherwise
								// the higher level wins. Order matters: with the item at 2, books
								// [2, 3] give 3 and then 4, while books [3, 2] give 3 and then
								// stay at 3.
								if(enchantments.containsKey(bookEnchantNumber))
								{
									// 同じレベルのエンチャントは1段上のものが出来る（最大レベルまで）
									if(enchantments.get(bookEnchantNumber) == bookEnchantLevel)
									{
										level = enchantments.get(bookEnchantNumber)+1;
										if(level > Enchantment.field_77331_b[bookEnchantNumber].func_77325_b())
											level = Enchantment.field_77331_b[bookEnchantNumber].func_77325_b();
									} else
										level = Math.max(enchantments.get(bookEnchantNumber), bookEnchantLevel);
								} else
									level = bookEnchantLevel;

								enchantments.put(bookEnchantNumber, level);
							}
						}
					}

					// This writes the merged map onto the copy, replacing the enchantments it
					// carried.
					EnchantmentHelper.func_82782_a(enchantments, enchantItem);
					this.runes = RitualEnchantmentHelper.calculateCombineRunes(enchantments);
					this.enchantLvl = RitualEnchantmentHelper.calculateEnchantLevel(enchantItem, enchantments);
					this.enchantedItem = enchantItem;

					// アイテムが同じならばエンチャントしない
					if(ItemStack.func_77970_a(enchantedItem, item) == true)
					{
						mode = 0;
						enchantedItem = null;
						enchantLvl = 0;
					}
				} else
					mode = 0;
			}

			// Runs after both modes so the client always sees the values just computed.
			this.func_75142_b();
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer entityPlayer)
	{
		// The block must still be blockRET and the player within 8 blocks, since 64 is a squared
		// distance.
		return this.world.func_147439_a(posX, posY, posZ) == RitualEnchanting.blockRET && entityPlayer.func_70092_e(posX+0.5D, posY+0.5D, posZ+0.5D) <= 64.0D;
	}

	@Override
	public void func_75134_a(EntityPlayer entityPlayer)
	{
		super.func_75134_a(entityPlayer);

		// Only the server hands back the five table stacks; func_70304_b removes each one before
		// it is dropped to the player.
		if(!this.world.field_72995_K)
		{
			for(int i = 0; i < 5; ++i)
			{
				ItemStack itemstack = this.tableinv.func_70304_b(i);

				if(itemstack != null)
				{
					entityPlayer.func_71019_a(itemstack, false);
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_75137_b(int id, int value)
	{
		// The ids match the values sent in func_75132_a and func_75142_b; any other id goes to the
		// base class.
		if(id == 0)
			this.enchantLvl = value;
		else if(id == 1)
			this.mode = value;
		else
			super.func_75137_b(id, value);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer entityPlayer, int slotIndex)
	{
		ItemStack itemstack = null;
		Slot slot = (Slot)this.field_75151_b.get(slotIndex);

		if(slot != null && slot.func_75216_d())
		{
			ItemStack slotStack = slot.func_75211_c();
			itemstack = slotStack.func_77946_l();

			// Table slots move to player slots 5-40, and the true flag fills from the end of that
			// range first.
			if(slotIndex >= 0 && slotIndex <= 4)
			{
				if(!this.func_75135_a(slotStack, 5, 41, true))
				{
					return null;
				}
			} else
			{
				// 空いているテーブルのスロットにシフトクリックで移す
				for(int i = 0; i < 5; i++)
				{
					if(!((Slot)this.field_75151_b.get(i)).func_75216_d() &&
							((Slot)this.field_75151_b.get(i)).func_75214_a(slotStack))
					{
						if(slotStack.func_77942_o() && slotStack.field_77994_a == 1)
						{
							((Slot)this.field_75151_b.get(i)).func_75215_d(slotStack.func_77946_l());
							slotStack.field_77994_a = 0;
						} else if(slotStack.field_77994_a >= 1)
						{
							((Slot)this.field_75151_b.get(i)).func_75215_d(new ItemStack(slotStack.func_77973_b(), 1, slotStack.func_77960_j()));
							slotStack.field_77994_a -= 1;
						}
					}
				}
			}

			// An emptied stack clears its slot; otherwise the slot is told that it changed.
			if(slotStack.field_77994_a == 0)
			{
				slot.func_75215_d(null);
			} else
			{
				slot.func_75218_e();
			}

			// An unchanged size means nothing moved, and returning null reports that to the
			// caller.
			if(slotStack.field_77994_a == itemstack.field_77994_a)
			{
				return null;
			}

			slot.func_82870_a(entityPlayer, slotStack);
		}

		return itemstack;
	}

	@Override
	public void func_75132_a(ICrafting crafting)
	{
		// A newly added listener gets the current values right away, rather than waiting for the
		// next func_75142_b.
		super.func_75132_a(crafting);
	    crafting.func_71112_a(this, 0, this.enchantLvl);
	    crafting.func_71112_a(this, 1, this.mode);
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();

		for(int i = 0; i < this.field_75149_d.size(); ++i)
		{
		    ICrafting crafting = (ICrafting)this.field_75149_d.get(i);
		    crafting.func_71112_a(this, 0, this.enchantLvl);
		    crafting.func_71112_a(this, 1, this.mode);
		}
	}

	public boolean func_75140_a(EntityPlayer thePlayer, int enchantLvl)
	{
		// The client returns without changing anything; the slot results reach it from the server.
		if(this.world.field_72995_K)
			return true;
		// The server rolls and charges its own level, not the one the request names.
		enchantLvl = this.enchantLvl;

		// Single mode
		if(this.mode == 1)
		{
			// Boosts are gathered again here, so ring contents changed since the preview affect
			// the roll.
			HashMap<Integer, Integer> boostMap = new HashMap<Integer, Integer>();
			this.getAllBoost(this.enchantedItem, boostMap);
			List enchantmentList = RitualEnchantmentHelper.buildEnchantmentList(this.rand, this.enchantedItem, enchantLvl, boostMap);
			// A field_151122_aG stack is turned into field_151134_bR and receives one randomly
			// chosen entry from the list; any other item receives every entry.
			boolean isBook = this.enchantedItem.func_77973_b() == Items.field_151122_aG;

			if(enchantmentList != null)
			{
				if(isBook)
					this.enchantedItem.func_150996_a(Items.field_151134_bR);

				int randomEnch = isBook ? rand.nextInt(enchantmentList.size()) : -1;
				for(int i = 0; i < enchantmentList.size(); i++)
				{
					EnchantmentData enchData = (EnchantmentData)enchantmentList.get(i);

					if(isBook == false || i == randomEnch)
					{
						if(isBook)
							Items.field_151134_bR.func_92115_a(this.enchantedItem, enchData);
						else
							this.enchantedItem.func_77966_a(enchData.field_76302_b, enchData.field_76303_c);
					}
				}
			}
			// Single mode resets every RitualComponent in the rings after rolling, even when the
			// list was null.
			this.resetAllBoost();
		}

		// Places the result, clears the book slots (already empty in single mode), charges
		// enchantLvl unless creative, then recomputes for the new contents of slot 4.
		if(mode != 0)
		{
			this.func_75141_a(4, this.enchantedItem);

			for(int i = 0; i <= 3; i++)
				this.func_75141_a(i, null);

			if(!thePlayer.field_71075_bZ.field_75098_d)
				thePlayer.func_82242_a(-enchantLvl);

			this.func_75130_a(this.tableinv);
		}

		return true;
	}

	/**
	 * Visits the same cells with the same air checks as the power scan in func_75130_a; changing
	 * one scan without the others would make power, boosts and resets cover different blocks.
	 */
	public void resetAllBoost()
	{
		for(int i = posX-2; i <= posX+2; i++)
		{
			for(int j = posZ-2; j <= posZ+2; j++)
			{
				// 中心1-3行目を除外
				if(i > posX-2 && i < posX+2 && j == posZ-1)
					j = posZ+2;
				for(int k = posY; k <= posY+1; k++)
				{
					if(world.func_147437_c((i-posX)/2+posX, k, (j-posZ)/2+posZ) == true)
					{
						TileEntity te = world.func_147438_o(i, k, j);
						if(te instanceof RitualComponent)
						{
							RitualComponent comp = (RitualComponent)te;
							comp.resetBoost();
						}
					}
				}
			}
		}

		for(int i = posX-3; i <= posX+3; i++)
		{
			for(int j = posZ-3; j <= posZ+3; j++)
			{
				// 外側
				if(i > posX-3 && i < posX+3 && j == posZ-2)
					j = posZ+3;
				for(int k = posY; k <= posY+1; k++)
				{
					// 空気ブロック2枚分の隙間がある場合のみ
					if(world.func_147437_c((i-posX)/3+posX, k, (j-posZ)/3+posZ) == true &&
							world.func_147437_c((2*i-2*posX)/3+posX, k, (2*j-2*posZ)/3+posZ) == true)
					{
						TileEntity te = world.func_147438_o(i, k, j);
						if(te instanceof RitualComponent)
						{
							RitualComponent comp = (RitualComponent)te;
							comp.resetBoost();
						}
					}
				}
			}
		}
	}

	/**
	 * Adds into the caller's map in place, so each caller passes a fresh HashMap.
	 */
	public void getAllBoost(ItemStack item, HashMap<Integer, Integer> boostMap)
	{
		for(int i = posX-2; i <= posX+2; i++)
		{
			for(int j = posZ-2; j <= posZ+2; j++)
			{
				// 中心1-3行目を除外
				if(i > posX-2 && i < posX+2 && j == posZ-1)
					j = posZ+2;
				for(int k = posY; k <= posY+1; k++)
				{
					if(world.func_147437_c((i-posX)/2+posX, k, (j-posZ)/2+posZ) == true)
					{
						TileEntity te = world.func_147438_o(i, k, j);
						if(te instanceof RitualComponent)
						{
							RitualComponent comp = (RitualComponent)te;
							this.getBoost(comp, item, boostMap);
						}
					}
				}
			}
		}

		for(int i = posX-3; i <= posX+3; i++)
		{
			for(int j = posZ-3; j <= posZ+3; j++)
			{
				// 外側
				if(i > posX-3 && i < posX+3 && j == posZ-2)
					j = posZ+3;
				for(int k = posY; k <= posY+1; k++)
				{
					// 空気ブロック2枚分の隙間がある場合のみ
					if(world.func_147437_c((i-posX)/3+posX, k, (j-posZ)/3+posZ) == true &&
							world.func_147437_c((2*i-2*posX)/3+posX, k, (2*j-2*posZ)/3+posZ) == true)
					{
						TileEntity te = world.func_147438_o(i, k, j);
						if(te instanceof RitualComponent)
						{
							RitualComponent comp = (RitualComponent)te;
							this.getBoost(comp, item, boostMap);
						}
					}
				}
			}
		}
	}

	/**
	 * The list is read as flat pairs [id, boost, id, boost, ...]; [16, 2, 34, 1] adds 2 to ID 16
	 * and 1 to ID 34, and a later component giving [16, 3] raises 16 to 5. A null list adds
	 * nothing.
	 */
	private void getBoost(RitualComponent comp, ItemStack item, HashMap<Integer, Integer> boostMap)
	{
		ArrayList<Integer> boosts = comp.getRitualEnchantmentBoost(item);
		if(boosts == null)
			return;

		for(int boostLoop = 0; boostLoop < boosts.size(); boostLoop += 2)
		{
			int curEnchantment = boosts.get(boostLoop);
			int curBoost = 0;
			if(boostMap.containsKey(boosts.get(boostLoop)))
				curBoost = boostMap.get(curEnchantment);
			boostMap.put(boosts.get(boostLoop), curBoost + boosts.get(boostLoop+1));
		}
	}
}
