/*
 * Forge mod entry point whose three lifecycle handlers FML calls in order: preInit, init, then
 * postInit. preInit builds the four blocks into static fields, registers them with their tile
 * entities, and opens a network channel with one server-bound message. init hooks up GUIs and
 * renderers through the proxy. postInit then uses the blocks from preInit to load the censer
 * fuels, rewrite the crafting recipes and bar the mod's own items from the censer, so this order
 * must be kept.
 */
package w577.mods.ritualenchanting;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntityEnchantmentTable;
import net.minecraftforge.common.config.Configuration;

/**
 * Main Class
 * - Creates Proxies & Blocks
 * - Loads in enchantment recipes (modifies existing recipe data if necessary)
 * - Main instance
 * - Config Files, base handlers, and the like
 * - Packet Handling
 */
@Mod(modid="RitualEnchanting", name="Ritual Enchanting Mod", version="v1.2",
	dependencies="required-after:WatkinsBase")
public class RitualEnchanting
{
	/**
	 * FML fills this with the running instance whose modid matches the annotation.
	 */
	@Mod.Instance("RitualEnchanting")
	public static RitualEnchanting instance;

	/**
	 * FML picks the client class on the client and the common class on a dedicated server, so
	 * calls through proxy run side-specific code.
	 */
	@SidedProxy(clientSide="w577.mods.ritualenchanting.client.ClientProxy",
		serverSide="w577.mods.ritualenchanting.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Static so that other classes, such as the recipe adder, can reach the blocks after preInit
	 * has set them.
	 */
	public static BlockRitualEnchantmentTable blockRET;
	public static BlockRitualAnvil blockRA;
	public static BlockCenser blockCenser;
	public static BlockBookStand blockBookStand;

	public static SimpleNetworkWrapper network;
	
	public static int censerRenderId, bookStandRenderId;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent evt)
	{
		Configuration conf = new Configuration(evt.getSuggestedConfigurationFile());
		try
		{
			conf.load();
			
		}
		catch(Exception e){}
		finally
		{
			// Saving in finally writes the file back even when loading threw.
			conf.save();
		}
		
		// The cast is needed because the chained calls return a less specific type than the field.
		blockRET = (BlockRitualEnchantmentTable)(new BlockRitualEnchantmentTable()).func_149711_c(5f).func_149752_b(2000f)
			.func_149663_c("renchantmentTable").func_149658_d("ritualEnchanting/table");
		blockCenser = (BlockCenser)(new BlockCenser()).func_149711_c(5f).
			func_149752_b(10f).func_149672_a(Block.field_149777_j).func_149663_c("censer");
		blockBookStand = (BlockBookStand)(new BlockBookStand()).func_149711_c(0.5f).
			func_149752_b(2f).func_149672_a(Block.field_149766_f).func_149663_c("bookstand").func_149658_d("ritualEnchanting/bookstand");
		blockRA = (BlockRitualAnvil)(new BlockRitualAnvil()).func_149711_c(5f).func_149672_a(Block.field_149788_p)
				.func_149752_b(2000f).func_149663_c("ranvil");

		GameRegistry.registerBlock(blockRET, ItemBlock.class, "RitualEnchantmentTable");
		GameRegistry.registerBlock(blockCenser, ItemBlock.class, "Censer");
		GameRegistry.registerBlock(blockBookStand, ItemBlock.class, "BookStand");
		// Unlike the other blocks, the anvil gets its own item class.
		GameRegistry.registerBlock(blockRA, ItemRitualAnvilBlock.class, "RitualAnvil");

		GameRegistry.registerTileEntity(TileEntityEnchantmentTable.class, "RitualEnchantmentTable");
		GameRegistry.registerTileEntity(TileEntityCenser.class, "Censer");
		GameRegistry.registerTileEntity(TileEntityBookStand.class, "BookStand");
		// Index 0 in registerMessage must stay unique on this channel, and the handler runs only
		// on the server.
		network = NetworkRegistry.INSTANCE.newSimpleChannel("REItemName");
		network.registerMessage(AnvilRenameMessage.Handler.class, AnvilRenameMessage.class, 0, Side.SERVER);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent evt)
	{
		// The proxy also serves as the GUI handler, so GUI opening goes through it.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, proxy);
		proxy.registerRenderers();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent evt)
	{
		CenserFuels.instance();
		RitualEnchantingRecipes.addRecipes();

		// This runs in postInit, so the block fields are already set.
		blockCenser.addBlockedItem(Item.func_150898_a(blockCenser));
		blockCenser.addBlockedItem(Item.func_150898_a(blockBookStand));
	}
}
