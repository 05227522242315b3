// Stand-in for the game client's API: an item drawn in an interface slot.
package net.runelite.api.widgets;

import lombok.Value;

import java.awt.Rectangle;

@Value
public class WidgetItem
{
	Rectangle canvasBounds;
}
