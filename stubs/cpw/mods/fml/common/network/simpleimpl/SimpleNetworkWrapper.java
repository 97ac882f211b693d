// Stand-in for FML's SimpleNetworkWrapper (Minecraft Forge 1.7.10): a message to the server goes
// through a real ByteBuf and reaches its handler with the one player in the context.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper
{
	private final Map<Integer, Class<? extends IMessage>> messages = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<Class<? extends IMessage>, Integer>();
	private final Map<Integer, IMessageHandler> handlers = new HashMap<Integer, IMessageHandler>();

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
		Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side)
	{
		try
		{
			messages.put(discriminator, message);
			discriminators.put(message, discriminator);
			handlers.put(discriminator, handler.newInstance());
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Delivers the message at once, inside this call; FML sends it as a packet over the
	 * connection.
	 */
	public void sendToServer(IMessage message)
	{
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);
		int discriminator = buf.readByte();
		try
		{
			IMessage received = messages.get(discriminator).newInstance();
			received.fromBytes(buf);
			NetHandlerPlayServer handler = new NetHandlerPlayServer(Minecraft.func_71410_x().field_71439_g);
			// The handler's reply is dropped, unlike FML, which sends it back.
			handlers.get(discriminator).onMessage(received, new MessageContext(handler, Side.SERVER));
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
