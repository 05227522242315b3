// Stand-in for the game client's API: run energy and walking; changes are recorded on the Client.
package net.unethicalite.api.movement;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;

public final class Movement
{
	private Movement()
	{
	}

	public static int getRunEnergy()
	{
		return Client.current().runEnergy;
	}

	public static boolean isRunEnabled()
	{
		return Client.current().runEnabled;
	}

	public static void toggleRun()
	{
		Client client = Client.current();
		// Flips at once here, while in the client it changes once the game handles the click.
		client.runEnabled = !client.runEnabled;
		client.record("run " + (client.runEnabled ? "on" : "off"));
	}

	public static WorldPoint getDestination()
	{
		return Client.current().destination;
	}

	public static void setDestination(WorldPoint destination)
	{
		Client.current().destination = destination;
		Client.current().record("walk to " + destination);
	}
}
