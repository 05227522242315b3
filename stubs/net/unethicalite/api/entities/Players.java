// Stand-in for the game client's API: the players in the scene.
package net.unethicalite.api.entities;

import net.runelite.api.Client;
import net.runelite.api.Player;

public final class Players
{
	private Players()
	{
	}

	public static Player getLocal()
	{
		return Client.current().localPlayer;
	}
}
