// Stand-in for the game client's API: the inventory, one item a slot.
package net.unethicalite.api.items;

import net.runelite.api.Client;
import net.runelite.api.Item;

public final class Inventory
{
	private Inventory()
	{
	}

	public static boolean contains(int... ids)
	{
		return getFirst(ids) != null;
	}

	public static Item getFirst(int... ids)
	{
		return Items.first(Client.current().inventory, ids);
	}

	public static int getCount(int... ids)
	{
		return Items.count(Client.current().inventory, ids);
	}

	public static int getFreeSlots()
	{
		return Client.INVENTORY_SIZE - Client.current().inventory.size();
	}

	public static boolean isFull()
	{
		return getFreeSlots() == 0;
	}
}
