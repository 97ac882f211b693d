/*
 * Sends anvil rename text from client to server as one UTF-8 string, and on the server applies it
 * to the sender's open ritual anvil container. Null or empty text clears the name. Other text is
 * first passed through ChatAllowedCharacters, and the result is applied only if it is 30
 * characters or fewer.
 */
package w577.mods.ritualenchanting;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatAllowedCharacters;

public class AnvilRenameMessage implements IMessage {

	private String text;

	public AnvilRenameMessage() {
	}

	public AnvilRenameMessage(String text) {
		this.text = text;
	}

	public void fromBytes(ByteBuf buf) {
		this.text = ByteBufUtils.readUTF8String(buf);
	}

	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, text);
	}

	public static class Handler implements
			IMessageHandler<AnvilRenameMessage, IMessage> {

		/**
		 * Do note that the default constructor is required, but implicitly
		 * defined in this case
		 */

		@Override
		public IMessage onMessage(AnvilRenameMessage message, MessageContext ctx) {
			// The server-side network handler gives the player who sent the packet.
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

			// If any other container is open, the message is dropped with no effect.
			if (player.field_71070_bA instanceof ContainerRitualAnvil) {
				ContainerRitualAnvil cont = (ContainerRitualAnvil) player.field_71070_bA;

				if ((message.text == null) || (message.text.length() < 1)) {
					cont.updateItemName("");
				} else {
					String name = ChatAllowedCharacters
							.func_71565_a(message.text);
					// Cap names at 30 characters
					if (name.length() <= 30) {
						// A filtered name of 31 or more characters is ignored, not truncated, so
						// the previous name stays.
						cont.updateItemName(name);
					}
				}
			}

			// Returning null sends no reply packet.
			return null;
		}
	}
}
