// Stand-in for the game client's API: the make-item dialog; choices are recorded on the Client.
package net.unethicalite.api.widgets;

import net.runelite.api.Client;

public final class Production
{
	private Production()
	{
	}

	public static boolean isOpen()
	{
		return Client.current().productionOpen;
	}

	public static void choosePreviousOption()
	{
		// Only recorded, and no dialog option is chosen.
		Client.current().record("production previous option");
	}
}
