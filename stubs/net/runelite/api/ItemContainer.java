// Stand-in for the game client's API: the slots of an item container.
package net.runelite.api;

import java.util.Arrays;

public class ItemContainer
{
	private final Item[] items;

	public ItemContainer(Item[] items)
	{
		this.items = items;
	}

	public Item[] getItems()
	{
		return items;
	}

	public int count(int itemId)
	{
		return Arrays.stream(items).filter(item -> item.getId() == itemId).mapToInt(Item::getQuantity).sum();
	}
}
