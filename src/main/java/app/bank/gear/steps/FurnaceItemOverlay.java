/*
 * Frames bank items that the current withdraw step asks for and labels each one with that step's
 * name. On every item render it asks BlastFurnaceManager for the last task. It draws only when
 * that task is a BankWithdrawTask whose item ids include this item. It then outlines the item's
 * canvas bounds in brand orange and centres the task name just above them. The constructor
 * registers the overlay to show on the bank.
 */
package app.bank.gear.steps;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;

import net.runelite.api.Client;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.game.ItemManager;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.WidgetItemOverlay;
import net.runelite.client.ui.overlay.components.TextComponent;

@Singleton
public class FurnaceItemOverlay
    extends WidgetItemOverlay
{
    private static int[] constants;
    private static void initConstants() {
	    constants = new int[3];
	    constants[0] = 2;
	    constants[1] = 1;
	    constants[2] = 0;
    }
    static {initConstants();}
    @Inject
    private SquireBlastFurnaceConfig config;
    @Inject
    private BlastFurnaceManager manager;
    
    @Inject
    private ItemManager itemManager;
    
    @Inject
    Client client;
    FurnaceItemOverlay()
    {
        showOnBank();
    }

    @Override
    public void renderItemOverlay(Graphics2D graphics, int itemId, WidgetItem item)
    {
        FurnaceTask task=manager.getLastResult();
        if (isNull(task)) return;
        // Returns unless the task is a BankWithdrawTask, which keeps the cast below from failing.
        if (isZero(task instanceof BankWithdrawTask ? 1 : 0)) return;
        BankWithdrawTask withdrawTask = (BankWithdrawTask) task;
        // The lambda gives constants[1] != 0 (true) for a matching id and constants[2] != 0
        // (false) otherwise. noneMatch is therefore true only when no listed id equals itemId, and
        // in that case the item is left undrawn.
        if (isNonZero(Arrays.stream(withdrawTask.getItemIds())
                .noneMatch(id -> isEqual(id, itemId)
    ? constants[1] != 0
    : constants[2] != 0) ? 1 : 0)) return;
        Color	color	=	ColorScheme.BRAND_ORANGE;

        Rectangle	 bounds	=	item.getCanvasBounds();
        graphics.setColor(color);
        graphics.draw(bounds);

        TextComponent text	=	new	TextComponent();
        text.setColor(color);
        text.setText(task.getName());

        FontMetrics metrics	=	graphics.getFontMetrics();

        int	stringWidth	=	metrics.stringWidth(task.getName());
        int	stringHeight	=	metrics.getHeight();

        // Centres the label horizontally and raises it by half the font height, using integer
        // division. For example, a 36-pixel-wide slot at x=100 with a 40-pixel-wide name gives x =
        // 100 + 18 - 20 = 98.
        text.setPosition(new Point(
                bounds.x + bounds.width / constants[0] - stringWidth / constants[0],
                bounds.y - stringHeight / constants[0]));

        text.render(graphics);
    }

    private static boolean isNonZero(int i) {
	    return i != 0;
    }

    private static boolean isZero(int i) {
	    return i == 0;
    }

    private static boolean isEqual(int b1, int b2) {
	    return b1 == b2;
    }

    private static boolean isNull(Object ob) {
	    return ob == null;
    }
}
