package w577.mods.ritualenchanting;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;

/**
 * Recipe Adder - Removes the shaped enchanting table and anvil recipes and adds this mod's recipes
 */
public class RitualEnchantingRecipes
{
	public static void addRecipes()
	{
		//remove conflicting recipes for other enchantment-related stuff
		List recipeList = CraftingManager.func_77594_a().func_77592_b();
		if (recipeList == null)
		{
			System.out.println("RecipeList is null... abort");
			return;
		}
		// Index-based removal with i-- stays on the element that shifted into the removed slot.
		for (int i = 0; i < recipeList.size(); i++)
		{
			IRecipe recipe = (IRecipe)recipeList.get(i);
			if (recipe != null && recipe instanceof ShapedRecipes) 			
			{
				if (Block.func_149634_a(recipe.func_77571_b().func_77973_b()) == Blocks.field_150381_bn)
				{
					recipeList.remove(i); i--;
				}
				// If the first check removes a recipe, this check still reads the same recipe
				// object, so it cannot match twice. If it did match twice, i would be decremented
				// twice and the loop would re-examine an entry it has already checked.
				if (Block.func_149634_a(recipe.func_77571_b().func_77973_b()) == Blocks.field_150467_bQ)
				{
					recipeList.remove(i); i--;
				}
			}
		}
		//add in recipe for RET
		GameRegistry.addRecipe(new ItemStack(RitualEnchanting.blockRET,1),
				" B ",
				"D#D",
				"###",
				'#', Blocks.field_150343_Z,
				'B', Items.field_151122_aG,
				'D', Items.field_151045_i);
		//reverse recipes for RET
		GameRegistry.addRecipe(new ItemStack(RitualEnchanting.blockRET,1),
				"-",
				"#",
				'#', Blocks.field_150381_bn,
				'-', new ItemStack(Blocks.field_150404_cg,1,11));
		// The dye-coloured carpet above the block converts between the vanilla table and the
		// ritual table in both directions, using meta 11 one way and meta 14 the other.
		GameRegistry.addRecipe(new ItemStack(Blocks.field_150381_bn,1),
				"-",
				"#",
				'#', RitualEnchanting.blockRET,
				'-', new ItemStack(Blocks.field_150404_cg,1,14));
		//add in recipes for Ritual Anvil
		GameRegistry.addRecipe(new ItemStack(RitualEnchanting.blockRA,1),
				"III",
				" i ",
				"iii",
				'I', Blocks.field_150339_S,
				'i', Items.field_151042_j);
		//reverse recipes for RA
		GameRegistry.addRecipe(new ItemStack(RitualEnchanting.blockRA,1),
				"#",
				'#', new ItemStack(Blocks.field_150467_bQ, 1, 0));
		// Only meta 0 is accepted, so a damaged vanilla anvil cannot be turned into a ritual
		// anvil.
		GameRegistry.addRecipe(new ItemStack(Blocks.field_150467_bQ, 1, 0),
				"#",
				'#', new ItemStack(RitualEnchanting.blockRA, 1, 0));
		//add in recipe for BookStand
		GameRegistry.addRecipe(new ItemStack(RitualEnchanting.blockBookStand, 1),
				" # ",
				"sss",
				'#', Blocks.field_150344_f,
				's', Items.field_151055_y);
		//add in recipe for Censer
		GameRegistry.addRecipe(new ItemStack(RitualEnchanting.blockCenser, 1),
				"gpg",
				"#b#",
				'g', Items.field_151043_k,
				'p', Items.field_151065_br,
				'#', Items.field_151042_j,
				'b', Items.field_151133_ar);
	}
}
