// Stand-in for the game client's API: which overlays are drawn over which.
package net.runelite.client.ui.overlay;

public enum OverlayLayer
{
	ABOVE_SCENE,
	ALWAYS_ON_TOP
}
