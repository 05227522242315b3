// Stand-in for the game client's API: where an overlay is drawn.
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
	/** Drawn where the overlay itself says, in canvas coordinates. */
	DYNAMIC,
	TOP_LEFT
}
