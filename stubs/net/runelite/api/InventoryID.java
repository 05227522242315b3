// Stand-in for the game client's API: the item containers that the plugin reads.
package net.runelite.api;

public enum InventoryID
{
	INVENTORY,
	BANK
}
