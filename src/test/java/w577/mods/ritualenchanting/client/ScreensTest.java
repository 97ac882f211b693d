/*
 * Checks the client screens against the server containers they mirror, in a one-player host where
 * both sides share the same player. Opening a block gives the player a server container and gives
 * the screen its own copy. That copy learns of changes only when the server container sends them,
 * and input on the screen must reach the server container to change it. The last test checks what
 * the client proxy registered: screens, renderers, render ids and textures.
 */
package w577.mods.ritualenchanting.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static w577.mods.ritualenchanting.Host.*;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;

import org.junit.Before;
import org.junit.Test;

import w577.mods.ritualenchanting.ContainerRitualAnvil;
import w577.mods.ritualenchanting.ContainerRitualEnchantment;
import w577.mods.ritualenchanting.Host;
import w577.mods.ritualenchanting.RitualEnchanting;
import w577.mods.ritualenchanting.TileEntityBookStand;
import w577.mods.ritualenchanting.TileEntityCenser;

public class ScreensTest
{
	@Before
	public void setUp() throws Exception
	{
		Host.setUp();
	}

	@Test
	public void tableScreenClickEnchantsOnTheServerWhenAffordable()
	{
		set(RitualEnchanting.blockRET, 0, 64, 0);
		set(Blocks.field_150342_X, 2, 64, 0);
		click(0, 64, 0);
		GuiRitualEnchantment screen = (GuiRitualEnchantment)Minecraft.func_71410_x().field_71462_r;
		ContainerRitualEnchantment server = (ContainerRitualEnchantment)player.field_71070_bA;
		ContainerRitualEnchantment shown = (ContainerRitualEnchantment)screen.field_147002_h;
		// The screen holds its own container, separate from the server one.
		assertNotSame(server, shown);

		server.func_75141_a(4, sword(0));
		// Sends the server container's changes to the screen's copy.
		server.func_75142_b();
		assertEquals(1, shown.mode);
		// One shelf gives level 7, as in the table tests.
		assertEquals(7, shown.enchantLvl);
		assertEquals(1, shown.runes.size());
		// The mode rune, above the item slot, is the button; the 176 by 213 screen is centred.
		int x = (screen.field_146294_l - 176) / 2 + 88, y = (screen.field_146295_m - 213) / 2 + 30;
		screen.func_146274_d(x, y, 0);
		assertTrue(server.func_75139_a(4).func_75211_c().func_77948_v());
		// 30 levels minus the 7 charged.
		assertEquals(23, player.field_71068_ca);

		// A combine the player cannot pay for is not sent.
		server.func_75141_a(4, sword(0));
		server.func_75141_a(0, book(16, 5));
		server.func_75141_a(1, book(16, 5));
		server.func_75142_b();
		assertEquals(2, shown.mode);
		// One level short of the combine's price.
		player.field_71068_ca = shown.enchantLvl - 1;
		screen.func_146274_d(x, y, 0);
		// The item in the server slot stays unenchanted, so nothing reached the server.
		assertFalse(server.func_75139_a(4).func_75211_c().func_77948_v());
	}

	@Test
	public void typingInTheAnvilScreenRenamesTheOutput()
	{
		set(RitualEnchanting.blockRA, 0, 64, 0);
		click(0, 64, 0);
		GuiRitualAnvil screen = (GuiRitualAnvil)Minecraft.func_71410_x().field_71462_r;
		ContainerRitualAnvil server = (ContainerRitualAnvil)player.field_71070_bA;
		server.func_75141_a(0, sword(0).func_151001_c("Old"));
		// The field took the item's name, so nothing changes yet.
		assertNull(server.func_75139_a(2).func_75211_c());

		screen.func_146282_l('!', 0);
		// Typing one character renames the server output, and a rename costs 1.
		assertEquals("Old!", server.func_75139_a(2).func_75211_c().func_82833_r());
		assertEquals(1, server.maximumCost);
		// Key code 14 is backspace in LWJGL. It deletes the '!' and brings the name back to Old,
		// so the output is gone again.
		screen.func_146282_l('\0', 14);
		assertNull(server.func_75139_a(2).func_75211_c());
	}

	@Test
	public void clientProxyGivesScreensAndBindsRenderers()
	{
		ClientProxy proxy = (ClientProxy)RitualEnchanting.proxy;
		// GUI id 0 gives the table screen and id 1 gives the anvil screen.
		assertTrue(proxy.getClientGuiElement(0, player, world, 0, 64, 0) instanceof GuiRitualEnchantment);
		assertTrue(proxy.getClientGuiElement(1, player, world, 0, 64, 0) instanceof GuiRitualAnvil);

		TileEntityRendererDispatcher dispatcher = TileEntityRendererDispatcher.field_147556_a;
		assertTrue(dispatcher.field_147559_m.get(TileEntityBookStand.class) instanceof RenderBookStand);
		assertTrue(dispatcher.field_147559_m.get(TileEntityCenser.class) instanceof RenderCenser);
		assertNotEquals(RitualEnchanting.bookStandRenderId, RitualEnchanting.censerRenderId);
		assertEquals(RitualEnchanting.bookStandRenderId, RitualEnchanting.blockBookStand.func_149645_b());
		assertEquals(RitualEnchanting.censerRenderId, RitualEnchanting.blockCenser.func_149645_b());
		assertTrue(RenderingRegistry.blockRenderers.get(RitualEnchanting.bookStandRenderId) instanceof RenderRitualInventory);
		// One handler instance serves both render ids.
		assertSame(RenderingRegistry.blockRenderers.get(RitualEnchanting.bookStandRenderId), RenderingRegistry.blockRenderers.get(RitualEnchanting.censerRenderId));

		TextureManager textures = Minecraft.func_71410_x().func_110434_K();
		for (String name : new String[] {"bookstand", "censer", "table", "runes"})
		{
			ResourceLocation location = new ResourceLocation("w577", "ritualEnchantingImages/" + name + ".png");
			textures.func_110577_a(location);
			// Binding each texture must load it, not fall back to the missing-texture placeholder.
			assertNotSame(TextureUtil.field_111001_a, textures.func_110581_b(location));
		}
		// The table's block texture must also be on the classpath under the vanilla blocks folder.
		assertTrue(getClass().getResource("/assets/minecraft/textures/blocks/ritualEnchanting/table.png") != null);
	}
}
