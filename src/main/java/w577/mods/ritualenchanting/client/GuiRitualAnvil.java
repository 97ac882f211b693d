/*
 * Shows the anvil background, the cost and a name field, and keeps the item's name in step on both
 * sides. Every key the field takes renames the item in the local container and sends the same name
 * to the server. The screen also watches its container, so an item put into slot 0 fills the field
 * with that item's name and is renamed to it at once. The watching starts in the init method, so a
 * screen that has never been initialised has no field and gets no slot updates.
 */
package w577.mods.ritualenchanting.client;

import java.util.List;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import w577.mods.ritualenchanting.AnvilRenameMessage;
import w577.mods.ritualenchanting.ContainerRitualAnvil;
import w577.mods.ritualenchanting.RitualEnchanting;

/**
 * Ritual anvil screen (GUI id 1): the cost and a name field that renames the output.
 */
public class GuiRitualAnvil extends GuiContainer implements ICrafting
{
	private static final ResourceLocation background = new ResourceLocation("textures/gui/container/anvil.png");

	private ContainerRitualAnvil container;
	private GuiTextField nameField;

	public GuiRitualAnvil(ContainerRitualAnvil container)
	{
		super(container);
		this.container = container;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// The field sits 62 by 24 pixels in from the screen's corner, is 103 wide and 12 high, and
		// takes at most 30 characters.
		this.nameField = new GuiTextField(this.field_146289_q, this.field_147003_i + 62, this.field_147009_r + 24, 103, 12);
		this.nameField.func_146203_f(30);
		// Focused from the start, so typing goes into it without a click first.
		this.nameField.func_146195_b(true);
		// Watching the container tells the screen when an item is put in the first slot.
		this.container.func_75132_a(this);
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		// A key the field takes means its text may have changed, so a rename is sent; any other
		// key goes to the screen, which for example closes it on escape.
		if (this.nameField.func_146201_a(typedChar, keyCode))
			this.renameItem();
		else
			super.func_73869_a(typedChar, keyCode);
	}

	private void renameItem()
	{
		String name = this.nameField.func_146179_b();
		// The local container is updated as well as the server's, so the output and cost shown
		// change without waiting for the server.
		this.container.updateItemName(name);
		RitualEnchanting.network.sendToServer(new AnvilRenameMessage(name));
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// No cost line is drawn while the cost is zero, for example when slot 0 is empty.
		if (container.maximumCost > 0)
			this.field_146289_q.func_78276_b("Enchantment Cost: " + container.maximumCost, 60, 72, 0x80FF20);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(background);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		this.nameField.func_146194_f();
	}

	public void func_71110_a(Container container, List stacks)
	{
		// Called with the full slot list when the screen starts watching, so an item already in
		// slot 0 is named at once.
		this.func_71111_a(container, 0, (ItemStack)stacks.get(0));
	}

	public void func_71111_a(Container container, int slot, ItemStack stack)
	{
		// The field takes the new item's name, so the item keeps it unless the player edits it.
		if (slot == 0 && stack != null)
		{
			// Filling the field replaces anything the player typed before.
			this.nameField.func_146180_a(stack.func_82833_r());
			this.renameItem();
		}
	}

	/**
	 * Progress values are not used by this screen.
	 */
	public void func_71112_a(Container container, int id, int value)
	{
	}
}
