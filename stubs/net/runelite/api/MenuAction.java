// Stand-in for the game client's API: the overlay menu actions that the plugin adds.
package net.runelite.api;

public enum MenuAction
{
	RUNELITE_OVERLAY,
	RUNELITE_OVERLAY_CONFIG
}
