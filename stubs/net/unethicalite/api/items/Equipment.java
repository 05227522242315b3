// Stand-in for the game client's API: the items worn.
package net.unethicalite.api.items;

import net.runelite.api.Client;

public final class Equipment
{
	private Equipment()
	{
	}

	public static int getCount(int... ids)
	{
		return Items.count(Client.current().equipment, ids);
	}

	public static boolean contains(int... ids)
	{
		return getCount(ids) > 0;
	}
}
