/*
 * Marks the tile that a WalkTask wants the player to reach. On each frame the manager's last task
 * is checked. For a WalkTask, its world destination is converted to a local point and then to the
 * tile's canvas polygon. That polygon is outlined, lightly filled in the progress-complete colour
 * and labelled with the task name centred beneath it. Either conversion can yield null, and that
 * ends the render without drawing.
 */
package app.bank.gear.steps;

import com.google.inject.Inject;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

import net.runelite.api.Client;
import net.runelite.api.Perspective;
import net.runelite.api.coords.LocalPoint;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.TextComponent;

public class TilePolygonOverlay
    extends	Overlay
{
    @Inject
    private BlastFurnaceManager manager;
    @Inject
    private SquireBlastFurnaceConfig config;

    @Inject
    private Client client;
    private static int[] constants;
    private static void initConstants() {
	    constants = new int[2];
	    constants[0] = 20;
	    constants[1] = 2;
    }
    static {initConstants();}
    TilePolygonOverlay()
    {
        setPosition(OverlayPosition.DYNAMIC);
    }

    @Override
    public	Dimension	render(Graphics2D	graphics)
    {
        FurnaceTask task=manager.getLastResult();
        if (isNull(task)) return null;
        if (isZero(task instanceof WalkTask ? 1 : 0)) return null;

        Color	color	=	ColorScheme.PROGRESS_COMPLETE_COLOR;

        WalkTask walkTask=(WalkTask)task;

        // fromWorld returns null when the destination lies outside the currently loaded scene, and
        // the next check stops there.
        LocalPoint localPoint	=	LocalPoint.fromWorld(client, walkTask.getDestination());

        if(isNull(localPoint)) return null;

        // The polygon is null when the tile cannot be projected onto the canvas.
        Polygon polygon = Perspective.getCanvasTilePoly(client, localPoint);

        if(isNull(polygon)) return null;

        graphics.setColor(color);
        graphics.draw(polygon);

        // Reuses the outline colour with an alpha of 20 out of 255, so the tile underneath still
        // shows through the fill.
        graphics.setColor(
            new	Color(
                color.getRed(),
                color.getGreen(),
                color.getBlue(),
                constants[0]));
        graphics.fill(polygon);

        TextComponent	text	=	new TextComponent();

        Rectangle polygonBounds	=	polygon.getBounds();

        FontMetrics	metrics	=	graphics.getFontMetrics();

        int	stringWidth	=	metrics.stringWidth(task.getName());
        int	stringHeight	=	metrics.getHeight();

        // Centres the text on the polygon's bounding box and sets it at the bottom edge. For
        // example, bounds at x=300 with width 64 and a 40-pixel-wide name give x = 300 + 32 - 20 =
        // 312.
        text.setPosition(new Point(
                    polygonBounds.x + polygonBounds.width / constants[1] - stringWidth / constants[1],
                    polygonBounds.y + polygonBounds.height));
        text.setColor(color);
        text.setText(task.getName());

        text.render(graphics);
        return null;
    }

    private static boolean isNull(Object ob) {return ob == null;}
    private static boolean isZero(int b) { return b == 0; }
}
