// Stand-in for the game client's API: the item queries that Bank, Inventory and Equipment share.
package net.unethicalite.api.items;

import java.util.Arrays;
import java.util.List;

import net.runelite.api.Item;

final class Items
{
	private Items()
	{
	}

	static int count(List<Item> items, int... ids)
	{
		return items.stream().filter(item -> matches(item, ids)).mapToInt(Item::getQuantity).sum();
	}

	static Item first(List<Item> items, int... ids)
	{
		return items.stream().filter(item -> matches(item, ids)).findFirst().orElse(null);
	}

	private static boolean matches(Item item, int... ids)
	{
		return Arrays.stream(ids).anyMatch(id -> id == item.getId());
	}
}
