// Stand-in for the game client's API: the interface widgets that the plugin clicks.
package net.runelite.api.widgets;

public enum WidgetInfo
{
	BANK_DEPOSIT_INVENTORY
}
