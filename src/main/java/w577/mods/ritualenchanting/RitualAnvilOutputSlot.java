/*
 * Output slot of the ritual anvil: nothing can be placed into it, and it can be taken only while
 * the container's maximumCost is positive, the slot holds a stack, and the player is in creative
 * or has enough levels. Taking the result charges the cost, empties input slot 0, consumes repair
 * material from input slot 1, and sets maximumCost to 0. On the server it then fires a world event
 * at the anvil and, with a 12% chance for a non-creative player, raises the anvil's damage stage
 * or removes the block.
 */
package w577.mods.ritualenchanting;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class RitualAnvilOutputSlot extends Slot
{
	final World world;
	/**
	 * Position of the anvil block that func_82870_a reads, damages or removes.
	 */
	final int xPos,yPos, zPos;
	final ContainerRitualAnvil container;

	public RitualAnvilOutputSlot(ContainerRitualAnvil anvilContainer, IInventory inventory, int slotNum, int slotX, int slotY, World world, int x, int y, int z)
	{
		super(inventory, slotNum, slotX, slotY);

		this.container = anvilContainer;
		this.world = world;
		xPos = x;
		yPos = y;
		zPos = z;
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return false;
	}

	@Override
	public boolean func_82869_a(EntityPlayer entityPlayer)
	{
		// The creative check only skips the level requirement; a zero cost or an empty slot still
		// blocks taking the stack.
		return (entityPlayer.field_71075_bZ.field_75098_d || entityPlayer.field_71068_ca >= this.container.maximumCost) && this.container.maximumCost > 0 && this.func_75216_d();
	}

	@Override
	public void func_82870_a(EntityPlayer entityPlayer, ItemStack itemStack)
	{
	    if (!entityPlayer.field_71075_bZ.field_75098_d)
	    {
	        entityPlayer.func_82242_a(-this.container.maximumCost);
	    }

	    // Input slot 0 is emptied on every take.
	    this.container.getRepairInputInventory().func_70299_a(0, null);

	    // A positive used count is subtracted from slot 1 when more remain, emptying it otherwise;
	    // with a count of 0 the whole slot 1 is cleared.
	    if (this.container.getStackSizeUsedInRepair() > 0) // 素材を消費した場合
	    {
	    	ItemStack repairItem = this.container.getRepairInputInventory().func_70301_a(1);

	    	if (repairItem != null && repairItem.field_77994_a > this.container.getStackSizeUsedInRepair())
	    	{
	    		repairItem.field_77994_a -= this.container.getStackSizeUsedInRepair();
	    		this.container.getRepairInputInventory().func_70299_a(1, repairItem);
	    	} else
	    		this.container.getRepairInputInventory().func_70299_a(1, null);
	    } else
	    	this.container.getRepairInputInventory().func_70299_a(1, null);

	    // Setting the cost to 0 blocks further takes through func_82869_a until the container sets
	    // a new cost.
	    this.container.maximumCost = 0;

	    // Damage happens only on the server, for a non-creative player, while the block is still
	    // blockRA, and on 12% of takes.
	    if (!entityPlayer.field_71075_bZ.field_75098_d &&
	    		!this.world.field_72995_K &&
	    		this.world.func_147439_a(this.xPos, this.yPos, this.zPos) == RitualEnchanting.blockRA &&
	    		entityPlayer.func_70681_au().nextFloat() < 0.12F)
	    {
	        // The low two bits hold rotation and the higher bits the damage stage; metadata 6 is
	        // rotation 2 with stage 1, which becomes stage 2 and metadata 10, and metadata 10
	        // moves to stage 3 and removes the block.
	        int blockMeta = this.world.func_72805_g(this.xPos, this.yPos, this.zPos);
	        int blockRotation = blockMeta & 3;
	        int blockDamage = blockMeta >> 2;

	        if (++blockDamage > 2)
	        {
	            this.world.func_147468_f(this.xPos, this.yPos, this.zPos);
	            this.world.func_72926_e(1020, this.xPos, this.yPos, this.zPos, 0);
	        }
	        else
	        {
	            this.world.func_72921_c(this.xPos, this.yPos, this.zPos, blockRotation | blockDamage << 2, 2);
	            this.world.func_72926_e(1021, this.xPos, this.yPos, this.zPos, 0);
	        }
	    } else if (!this.world.field_72995_K)
	        world.func_72926_e(1021, this.xPos, this.yPos, this.zPos, 0);
	}

}
