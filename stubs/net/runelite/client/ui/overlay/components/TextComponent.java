// Stand-in for the game client's API: a line of shadowed text at a point; no text draws nothing.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;

import lombok.Setter;

@Setter
public class TextComponent implements LayoutableRenderableEntity
{
	private String text;
	private Point position = new Point();
	private Color color = Color.WHITE;

	@Override
	public Dimension render(Graphics2D graphics)
	{
		String shown = text == null ? "" : text;
		graphics.setColor(Color.BLACK);
		graphics.drawString(shown, position.x + 1, position.y + 1);
		graphics.setColor(color);
		// Colour tags are drawn as plain text here, while the client's component parses them.
		graphics.drawString(shown, position.x, position.y);
		FontMetrics metrics = graphics.getFontMetrics();
		return new Dimension(metrics.stringWidth(shown), metrics.getHeight());
	}
}
