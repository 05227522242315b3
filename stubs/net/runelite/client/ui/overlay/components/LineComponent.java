// Stand-in for the game client's API: a left-aligned line of an overlay panel.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;

import lombok.Builder;

@Builder
public class LineComponent implements LayoutableRenderableEntity
{
	/**
	 * Only left text here, while the client's line also has right-aligned text.
	 */
	private String left;
	@Builder.Default
	private Color leftColor = Color.WHITE;

	@Override
	public Dimension render(Graphics2D graphics)
	{
		TextComponent line = new TextComponent();
		line.setText(left);
		line.setColor(leftColor);
		line.setPosition(new Point(PanelComponent.PADDING, graphics.getFontMetrics().getAscent()));
		return new Dimension(PanelComponent.WIDTH, line.render(graphics).height);
	}
}
