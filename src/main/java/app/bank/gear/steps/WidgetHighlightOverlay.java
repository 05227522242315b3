/*
 * Highlights the interface widget named by the current WidgetClickTask. On each frame it takes the
 * manager's last task and resolves its widget through the client. It outlines the widget's bounds
 * in brand blue, adds a faint fill with alpha 20 and puts the task name in white, centred above
 * the box. Rendering stops with null when there is no task, the task is of another kind, or the
 * widget is absent.
 */
package app.bank.gear.steps;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.runelite.api.Client;
import net.runelite.api.widgets.Widget;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayLayer;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.TextComponent;

@Singleton
public class WidgetHighlightOverlay
        extends Overlay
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

    WidgetHighlightOverlay()
    {
        setPosition(OverlayPosition.DYNAMIC);
        // Puts the overlay in the always-on-top layer, so the box and label are painted over
        // interface widgets rather than beneath them.
        setLayer(OverlayLayer.ALWAYS_ON_TOP);
    }

    @Override
    public Dimension render(Graphics2D graphics)
    {
        FurnaceTask task=manager.getLastResult();
        if (isNull(task)) return null;
        if (isZero(task instanceof WidgetClickTask ? 1 : 0)) return null;

        WidgetClickTask clickTask=(WidgetClickTask)task;

        // getWidget yields null when the client has no such widget loaded, and the check below
        // then skips drawing.
        Widget widget=client.getWidget(clickTask.getWidgetInfo());

        if(isNull(widget)) return null;

        Color color=ColorScheme.BRAND_BLUE;

        Rectangle bounds=widget.getBounds();


        graphics.setColor(color);
        graphics.draw(bounds);
        graphics.setColor(
                new	Color(
                    color.getRed(),
                    color.getGreen(),
                    color.getBlue(),
                    constants[0]));
        graphics.fill(bounds);

        TextComponent	text	=	new	TextComponent();
        text.setColor(Color.WHITE);
        text.setText(task.getName());

        FontMetrics metrics	=	graphics.getFontMetrics();

        int	stringWidth	=	metrics.stringWidth(task.getName());
        int	stringHeight	=	metrics.getHeight();

        // Centres the label and lifts it by half the font height. For example, a widget at x=400
        // with width 100, 50-pixel text and a 16-pixel font height gives (400 + 50 - 25, y - 8) =
        // (425, y - 8).
        text.setPosition(new Point(bounds.x + bounds.width / constants[1] - stringWidth / constants[1],
                bounds.y - stringHeight / constants[1]));

        text.render(graphics);
        return null;
    }
    private static boolean isZero(int b) { return b == 0; }
    private static boolean isNull(Object ob) {return ob == null;}
}
