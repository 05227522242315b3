// Stand-in for the game client's API: the bank as last seen, and withdrawals recorded on the Client.
package net.unethicalite.api.items;

import net.runelite.api.Client;
import net.runelite.api.Item;

public final class Bank
{
	public enum WithdrawMode
	{
		DEFAULT
	}

	private Bank()
	{
	}

	public static boolean isOpen()
	{
		return Client.current().bankOpen;
	}

	public static boolean isPinWindowOpen()
	{
		return Client.current().pinWindowOpen;
	}

	public static int getCount(int... ids)
	{
		return Items.count(Client.current().bank, ids);
	}

	public static boolean contains(int... ids)
	{
		return getCount(ids) > 0;
	}

	public static Item getFirst(int... ids)
	{
		return Items.first(Client.current().bank, ids);
	}

	public static void withdrawAll(int id, WithdrawMode mode)
	{
		// Only records the request, while the client's call withdraws the items in game.
		Client.current().record("withdraw all " + id + " " + mode);
	}

	/** The inventory as the open bank shows it. */
	public static final class Inventory
	{
		private Inventory()
		{
		}

		public static Item getFirst(int... ids)
		{
			return Items.first(Client.current().inventory, ids);
		}
	}
}
