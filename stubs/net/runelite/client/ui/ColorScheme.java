// Stand-in for the game client's API: the client's interface colours.
package net.runelite.client.ui;

import java.awt.Color;

public final class ColorScheme
{
	public static final Color BRAND_ORANGE = new Color(230, 130, 20);
	public static final Color BRAND_BLUE = new Color(40, 110, 230);
	public static final Color PROGRESS_COMPLETE_COLOR = new Color(40, 200, 60);

	private ColorScheme()
	{
	}
}
