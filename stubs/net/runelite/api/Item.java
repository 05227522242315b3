// Stand-in for the game client's API: an item stack; interact records the click on the Client.
package net.runelite.api;

import java.util.Arrays;

import lombok.Getter;

@Getter
public class Item
{
	private final int id;
	private final int quantity;
	private final String[] actions;

	public Item(int id, int quantity, String... actions)
	{
		this.id = id;
		this.quantity = quantity;
		this.actions = actions;
	}

	public boolean hasAction(String action)
	{
		return Arrays.asList(actions).contains(action);
	}

	/**
	 * Only records the click; the game state is left as it was.
	 */
	public void interact(String... action)
	{
		Client.current().record("item " + id + " " + Arrays.toString(action));
	}
}
