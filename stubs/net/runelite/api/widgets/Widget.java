// Stand-in for the game client's API: an interface widget; interact records the click on the Client.
package net.runelite.api.widgets;

import java.awt.Rectangle;

import lombok.Getter;

import net.runelite.api.Client;

public class Widget
{
	private final WidgetInfo info;
	@Getter
	private final Rectangle bounds;

	public Widget(WidgetInfo info, Rectangle bounds)
	{
		this.info = info;
		this.bounds = bounds;
	}

	/**
	 * Records the click only; no state changes.
	 */
	public void interact(int action)
	{
		Client.current().record("widget " + info + " action " + action);
	}
}
