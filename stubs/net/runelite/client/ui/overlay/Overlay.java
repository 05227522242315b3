// Stand-in for the game client's API: something the client draws over the game each frame.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.runelite.client.plugins.Plugin;

@Getter
@Setter
public abstract class Overlay
{
	private OverlayPosition position = OverlayPosition.TOP_LEFT;
	private OverlayLayer layer = OverlayLayer.ABOVE_SCENE;
	private final List<OverlayMenuEntry> menuEntries = new ArrayList<>();

	protected Overlay()
	{
	}

	/**
	 * The plugin argument is ignored here, while the client's Overlay keeps it.
	 */
	protected Overlay(Plugin plugin)
	{
	}

	public abstract Dimension render(Graphics2D graphics);
}
