/*
 * Builds the result of a two-slot anvil by combining a main item with either repair material or a
 * second item of the same kind. It merges enchantments, applies the pending name, sets maximumCost
 * and places the result in a separate output inventory. A change to the input inventory reruns
 * updateRepairOutput, and updateItemName stores a name and reruns the same computation.
 * maximumCost is sent to listeners under id 0 and copied back on the client. Shift-clicks move
 * stacks between the three anvil slots and the 36 player slots, and closing the container hands
 * leftover inputs back to the player.
 */
package w577.mods.ritualenchanting;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.apache.commons.lang3.StringUtils;

public class ContainerRitualAnvil extends Container {
	private IInventory outputSlot;
	private IInventory inputSlots;

	private World theWorld;
	private int xPos;
	private int yPos;
	private int zPos;

	/**
	 * Set by updateRepairOutput as the larger of the enchant level and the repair cost, plus one
	 * for a rename; 0 whenever there is no output.
	 */
	public int maximumCost;

	/**
	 * Units of slot 1 consumed by a material repair; reset to 0 on each recompute, so any other
	 * kind of combination leaves it at 0.
	 */
	private int stackSizeToBeUsedInRepair;
	/**
	 * A blank value means the output's custom name is stripped rather than set.
	 */
	private String repairedItemName;

	private final EntityPlayer thePlayer;

	public ContainerRitualAnvil(InventoryPlayer playerInventory, World world, int x, int y, int z, EntityPlayer player) {
		this.outputSlot = new InventoryCraftResult();
		this.inputSlots = new RitualAnvilInputSlots(this, "Repair", true, 2);
		this.theWorld = world;
		this.xPos = x;
		this.yPos = y;
		this.zPos = z;
		this.thePlayer = player;
		// Slot indices follow the order they are added: 0 and 1 are inputs, 2 is the output, 3 to
		// 29 are the main inventory and 30 to 38 are the hotbar, which func_82846_b depends on.
		this.func_75146_a(new Slot(this.inputSlots, 0, 27, 47)); // input
		this.func_75146_a(new Slot(this.inputSlots, 1, 76, 47)); // iron-like material
		this.func_75146_a(new RitualAnvilOutputSlot(this, this.outputSlot, 2, 134, 47, world, x, y, z)); // output

		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				// The +9 skips the hotbar indices 0 to 8; for example, row 1, column 2 maps to
				// inventory index 20, drawn at x=44, y=102.
				this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
			}
		}

		for (int column = 0; column < 9; ++column) {
			this.func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 142));
		}
	}

	@Override
	public void func_75130_a(IInventory inventory) {
		super.func_75130_a(inventory);

		// Only changes to the inputs trigger a recompute.
		if (inventory == this.inputSlots) {
			this.updateRepairOutput();
		}
	}

	public void updateRepairOutput() {
		ItemStack mainitem = this.inputSlots.func_70301_a(0);
		this.maximumCost = 0;

		if (mainitem == null) {
			this.outputSlot.func_70299_a(0, null);
			this.maximumCost = 0;
		} else {
			// Works on a copy so that mainitem stays untouched for the final equality check.
			ItemStack retItem = mainitem.func_77946_l();
			ItemStack repairItem = this.inputSlots.func_70301_a(1);

			Map enchantments = EnchantmentHelper.func_82781_a(retItem);
			this.stackSizeToBeUsedInRepair = 0;

			int repairCost = 0;
			int repairVal;
			int unitsUsed;

			if (repairItem != null) {
				// An enchanted book holding at least one enchantment in slot 1 always gives no
				// output.
				boolean isEnchantedBook = repairItem.func_77973_b() == Items.field_151134_bR && Items.field_151134_bR.func_92110_g(repairItem).func_74745_c() > 0;
				if (isEnchantedBook) {
					this.outputSlot.func_70299_a(0, null);
					this.maximumCost = 0;
					return;
				} else if (retItem.func_77984_f() && retItem.func_77973_b().func_82789_a(mainitem, repairItem)) {
					// Each unit restores at most a quarter of max damage; for example, with max
					// 250 and damage 200, the damage goes 138, 76, 14, 0, using 4 units at a cost
					// of 1 each.
					repairVal = Math.min(retItem.func_77952_i(), retItem.func_77958_k() / 4);
					if (repairVal <= 0) {
						this.outputSlot.func_70299_a(0, null);
						this.maximumCost = 0;
						return;
					}

					// Stops when fully repaired or when the stack runs out.
					for (unitsUsed = 0; repairVal > 0 && unitsUsed < repairItem.field_77994_a; ++unitsUsed) {
						int newDamage = retItem.func_77952_i() - repairVal;
						retItem.func_77964_b(newDamage);
						repairCost += Math.max(1, repairVal / 100);
						repairVal = Math.min(retItem.func_77952_i(), retItem.func_77958_k() / 4);
					}

					this.stackSizeToBeUsedInRepair = unitsUsed;
				} else {
					// Any other combination needs the same item and a damageable main item;
					// otherwise there is no output, even for enchantments.
					if (retItem.func_77973_b() != repairItem.func_77973_b() || !retItem.func_77984_f()) {
						this.outputSlot.func_70299_a(0, null);
						this.maximumCost = 0;
						return;
					}

					if (retItem.func_77984_f()) {
						int mainLeft = mainitem.func_77958_k() - mainitem.func_77952_i();
						int repairLeft = repairItem.func_77958_k() - repairItem.func_77952_i();
						// Adds the durability left on the second item plus 12% of max; for
						// example, max 250 with 50 and 150 left gives 180, so the total is 230 and
						// newDamage is 20.
						int repairAmount = repairLeft + retItem.func_77958_k() * 12 / 100;
						int totalLeft = mainLeft + repairAmount;
						int newDamage = retItem.func_77958_k() - totalLeft;

						if (newDamage < 0) {
							newDamage = 0;
						}

						if (newDamage < retItem.func_77960_j()) {
							retItem.func_77964_b(newDamage);
							repairCost += Math.max(1, repairAmount / 100);
						}
					}

					Map repairEnchantments = EnchantmentHelper.func_82781_a(repairItem);
					Iterator repairIterator = repairEnchantments.keySet().iterator();

					while (repairIterator.hasNext()) {
						int enchantmentId = (Integer)repairIterator.next();
						Enchantment enchantment = Enchantment.field_77331_b[enchantmentId];
						int currentLevel = enchantments.containsKey(enchantmentId) ? (Integer)enchantments.get(enchantmentId) : 0;
						int level = (Integer)repairEnchantments.get(enchantmentId);

						// Equal levels go up by one, otherwise the higher level wins; for example,
						// 2 and 2 give 3, while 1 and 3 give 3. Results are capped at the
						// enchantment's maximum below.
						if (currentLevel == level) {
							++level;
						} else {
							level = Math.max(level, currentLevel);
						}

						boolean canApply = enchantment.func_92089_a(mainitem);

						// The player capability flag or an enchanted-book main item overrides the
						// applicability check, but the incompatibility loop can still reject the
						// enchantment.
						if (this.thePlayer.field_71075_bZ.field_75098_d || mainitem.func_77973_b() == Items.field_151134_bR) {
							canApply = true;
						}

						Iterator iterator = enchantments.keySet().iterator();

						// The map is updated as enchantments merge, so each later enchantment is
						// also checked against those merged before it.
						while (iterator.hasNext()) {
							int otherId = (Integer)iterator.next();

							if (otherId != enchantmentId && !enchantment.func_77326_a(Enchantment.field_77331_b[otherId])) {
								canApply = false;
							}
						}

						if (canApply) {
							if (level > enchantment.func_77325_b()) {
								level = enchantment.func_77325_b();
							}

							enchantments.put(enchantmentId, level);
						}
					}
				}
			}

			int enchantLevel = RitualEnchantmentHelper.calculateEnchantLevel(retItem, enchantments);
			this.maximumCost = Math.max(enchantLevel, repairCost);

			// Clearing an existing custom name and setting a different non-blank name each add one
			// to the cost.
			if (StringUtils.isBlank(this.repairedItemName)) {
				if (mainitem.func_82837_s()) {
					retItem.func_135074_t();
					++this.maximumCost;
				}
			} else if (!this.repairedItemName.equals(mainitem.func_82833_r())) {
				retItem.func_151001_c(this.repairedItemName);
				++this.maximumCost;
			}

            if (retItem != null) {
                // Writes the merged enchantment map onto the copy.
                EnchantmentHelper.func_82782_a(enchantments, retItem);
            }

			// A result equal to the original means nothing changed, so no output is offered.
			if (ItemStack.func_77989_b(mainitem, retItem)) {
				this.outputSlot.func_70299_a(0, null);
				this.maximumCost = 0;
			} else {
				this.outputSlot.func_70299_a(0, retItem);
				this.func_75142_b();
			}
		}
	}

	@Override
	public void func_75132_a(ICrafting crafter) {
		super.func_75132_a(crafter);
		// A newly added listener receives the current cost under id 0, which func_75137_b applies
		// on the client.
		crafter.func_71112_a(this, 0, this.maximumCost);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_75137_b(int id, int value) {
		if (id == 0) {
			this.maximumCost = value;
		}
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);

		// Runs only when field_72995_K is false; both input slots are emptied, and each non-null
		// stack goes to the player.
		if (!this.theWorld.field_72995_K) {
			for (int i = 0; i < this.inputSlots.func_70302_i_(); ++i) {
				ItemStack itemstack = this.inputSlots.func_70304_b(i);

				if (itemstack != null) {
					player.func_71019_a(itemstack, false);
				}
			}
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// Usable only while the block at the stored position is blockRA and the player is within a
		// squared distance of 64 (8 blocks) of its centre.
		return this.theWorld.func_147439_a(this.xPos, this.yPos, this.zPos) == RitualEnchanting.blockRA && player.func_70092_e(this.xPos + 0.5D, this.yPos + 0.5D, this.zPos + 0.5D) <= 64.0D;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotIndex) {
		ItemStack itemstack = null;
		Slot slot = (Slot)this.field_75151_b.get(slotIndex);

		if (slot != null && slot.func_75216_d()) {
			ItemStack slotStack = slot.func_75211_c();
			itemstack = slotStack.func_77946_l();

			if (slotIndex == 2) { // output
				// Output goes into player slots 3 to 38 with the reverse flag set.
				if (!this.func_75135_a(slotStack, 3, 39, true)) {
					return null;
				}

				slot.func_75220_a(slotStack, itemstack);
			} else if (slotIndex == 0 || slotIndex == 1) { // input
				if (!this.func_75135_a(slotStack, 3, 39, false)) {
					return null;
				}
			}
			// inventory
			else if (slotIndex >= 3 && slotIndex < 39) {
				// Player stacks go only into input slots 0 and 1, since the end index 2 is
				// exclusive, and never into the output slot.
				if (!this.func_75135_a(slotStack, 0, 2, false)) {
					return null;
				}
			}

			if (slotStack.field_77994_a == 0) {
				slot.func_75215_d(null);
			} else {
				slot.func_75218_e();
			}

			// An unchanged size means nothing moved, so null is returned.
			if (slotStack.field_77994_a == itemstack.field_77994_a) {
				return null;
			}

			slot.func_82870_a(player, slotStack);
		}

		return itemstack;
	}

	public void updateItemName(String name) {
		this.repairedItemName = name;

		// Renames the existing output immediately; the recompute that follows then rebuilds it
		// from the inputs.
		if (this.func_75139_a(2).func_75216_d()) {
			ItemStack itemstack = this.func_75139_a(2).func_75211_c();

			if (StringUtils.isBlank(name)) {
				itemstack.func_135074_t();
			} else {
				itemstack.func_151001_c(this.repairedItemName);
			}
		}

		this.updateRepairOutput();
	}

	public IInventory getRepairInputInventory() {
		return this.inputSlots;
	}

	public int getStackSizeUsedInRepair() {
		return this.stackSizeToBeUsedInRepair;
	}
}
