// Stand-in for the game client's API: a translucent box with its lines stacked top to bottom.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * Draws a dark translucent box with each child one font line below the last. In this stub the box
 * is always 130 pixels wide and the size each child returns is ignored, unlike RuneLite's panel,
 * which lays out by those sizes.
 */
public class PanelComponent implements LayoutableRenderableEntity
{
	static final int WIDTH = 130;
	static final int PADDING = 4;

	@Getter
	private final List<LayoutableRenderableEntity> children = new ArrayList<>();

	@Override
	public Dimension render(Graphics2D graphics)
	{
		int lineHeight = graphics.getFontMetrics().getHeight();
		int height = 2 * PADDING + children.size() * lineHeight;
		graphics.setColor(new Color(30, 30, 30, 160));
		graphics.fillRect(0, 0, WIDTH, height);
		for (int line = 0; line < children.size(); line++)
		{
			int top = PADDING + line * lineHeight;
			graphics.translate(0, top);
			children.get(line).render(graphics);
			graphics.translate(0, -top);
		}
		return new Dimension(WIDTH, height);
	}
}
