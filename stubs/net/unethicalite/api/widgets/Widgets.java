// Stand-in for the game client's API: the interface widgets loaded.
package net.unethicalite.api.widgets;

import net.runelite.api.Client;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

public final class Widgets
{
	private Widgets()
	{
	}

	public static Widget get(WidgetInfo info)
	{
		return Client.current().getWidget(info);
	}
}
