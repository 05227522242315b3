/*
 * Highlights the game object that the current NearestObjectTask points at. It reads the manager's
 * last task and looks up the object by id in GameObjectCache. It then outlines the object's
 * clickbox in blue, fills it with translucent blue and writes the task name centred under it.
 * Nothing is drawn when there is no task, the task is of another kind, or the clickbox is null.
 */
package app.bank.gear.steps;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

import net.runelite.api.GameObject;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.TextComponent;

@Singleton
public class ObjectClickboxOverlay
    extends Overlay
{
    private static int[] constants;
    private static void initConstants() {
	    constants = new int[2];
	    constants[0] = 20;
	    constants[1] = 2;
    }
    static {initConstants();}
    @Inject
    private BlastFurnaceManager manager;

    @Inject
    private SquireBlastFurnaceConfig config;

    @Inject
    private GameObjectCache objectFinder;
    ObjectClickboxOverlay()
    {
        setPosition(OverlayPosition.DYNAMIC);
    }

    @Override
    public	Dimension	render(Graphics2D	graphics)
    {
        FurnaceTask task=manager.getLastResult();
        if (isNull(task)) return null;
        if (isZero(task instanceof NearestObjectTask ? 1 : 0)) return null;

        Color color=Color.BLUE;

        NearestObjectTask objectTask=(NearestObjectTask)task;

        GameObject	clickable	=	objectFinder.getObject(objectTask.getObjectId());

        Shape shape = clickable.getClickbox();

        if(isNull(shape)) return null;

        graphics.setColor(color);
        graphics.draw(shape);

        // An alpha of 20 out of 255 gives a faint tint, so the object stays visible under the
        // fill.
        graphics.setColor(
            new	Color(
                color.getRed(),
                color.getGreen(),
                color.getBlue(),
                constants[0]));
        graphics.fill(shape);

        TextComponent	text	=	new TextComponent();

        Rectangle polygonBounds	=	clickable.getClickbox().getBounds();

        FontMetrics	metrics	=	graphics.getFontMetrics();

        int	stringWidth	=	metrics.stringWidth(task.getName());
        int	stringHeight	=	metrics.getHeight();

        // Centres the label under the clickbox's bounding rectangle: x = left + width/2 -
        // textWidth/2, and y is the bottom edge. For example, bounds at x=50 with width 60 and
        // text 30 wide give x = 50 + 30 - 15 = 65.
        text.setPosition(new Point(
                    polygonBounds.x + polygonBounds.width / constants[1] - stringWidth / constants[1],
                    polygonBounds.y + polygonBounds.height));
        text.setColor(color);
        text.setText(task.getName());

        text.render(graphics);
        // Null is returned as the size on every path, because the drawing is placed by the
        // clickbox's own canvas coordinates.
        return null;
    }

    private static boolean isNull(Object ob) {return ob == null;}
    private static boolean isZero(int b) { return b == 0; }
}
