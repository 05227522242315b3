// Stand-in for the game client's API: a centred title line of an overlay panel.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;

import lombok.Builder;

@Builder
public class TitleComponent implements LayoutableRenderableEntity
{
	private String text;
	@Builder.Default
	private Color color = Color.WHITE;

	@Override
	public Dimension render(Graphics2D graphics)
	{
		TextComponent line = new TextComponent();
		line.setText(text);
		line.setColor(color);
		int width = text == null ? 0 : graphics.getFontMetrics().stringWidth(text);
		// Centred in the fixed panel width, so text 50 wide starts at x 40.
		line.setPosition(new Point((PanelComponent.WIDTH - width) / 2, graphics.getFontMetrics().getAscent()));
		return new Dimension(PanelComponent.WIDTH, line.render(graphics).height);
	}
}
