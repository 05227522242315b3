/*
 * Paints a number onto certain inventory items, reading it from the coal bag tracker that
 * BlastFurnaceController holds. The constructor registers the overlay for the inventory. Each item
 * render first filters by item id against the constants table, then writes the tracker's remaining
 * value near the slot's corner in brand orange.
 */
package app.bank.gear.steps;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.normetro.minigames.SquireBlastFurnace;
import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.WidgetItemOverlay;
import net.runelite.client.ui.overlay.components.TextComponent;

/**
 * Inventory overlay that writes the coal bag's count onto four specific item ids.
 */
@Singleton
public class InventoryCountOverlay
    extends	WidgetItemOverlay
{
    @Inject
    private SquireBlastFurnaceConfig config;
    
    @Inject
    private SquireBlastFurnace furnace;
    
    @Inject
    private BlastFurnaceController controller;
    private static int[] constants;
    private static void initConstants() {
	    constants = new int[6];
	    constants[0] = 764;
	    constants[1] = 12019;
	    constants[2] = 25627;
	    constants[3] = 24480;
	    constants[4] = 1;
	    constants[5] = 9 ^ 1;
    }
    static {initConstants();}
    InventoryCountOverlay()
    {
        showOnInventory();
        
    }

    @Override
    public	void	renderItemOverlay(Graphics2D	graphics, int	id, WidgetItem item)
    {
        // Only the ids stored in constants[0] to constants[3] get past this check; every other
        // item returns before anything is drawn.
        if (isNotEqual(id, constants[0]) && isNotEqual(id, constants[1]) && isNotEqual(id, constants[2])&& isNotEqual(id, constants[3])) {return;}
        
        
        Color	color	=	ColorScheme.BRAND_ORANGE;
        
        Rectangle	 bounds	=	item.getCanvasBounds();
        
        TextComponent text	=	new	TextComponent();
        // Places the text one pixel left of the slot and below its top edge. constants[5] is 9 ^ 1
        // = 8, so a slot at (200, 300) puts the text at (199, 308).
        text.setPosition(new Point(bounds.x - constants[4], bounds.y + constants[5]));
        text.setColor(color);
        // The remaining count is read fresh on every render, so the number follows the tracker
        // without any caching here.
        text.setText("" + controller.getCoalBagTracker().getRemaining());
        
        text.render(graphics);
    }

    private static boolean isNotEqual(int firstNum, int secondNum) {
	    return firstNum != secondNum;
    }
}
