// Stand-in for the game client's API: an entry of an overlay's right-click menu.
package net.runelite.client.ui.overlay;

import lombok.Value;

import net.runelite.api.MenuAction;

@Value
public class OverlayMenuEntry
{
	MenuAction menuAction;
	String option;
	String target;
}
