// Stand-in for Minecraft 1.7.10's NetworkManager; the one-player stand-in has no connection.
package net.minecraft.network;

public class NetworkManager
{
}
