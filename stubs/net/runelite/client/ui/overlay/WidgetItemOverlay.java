// Stand-in for the game client's API: an overlay drawn on each item shown in the inventory and,
// while it is open, the bank, at the slots of a fixed interface layout.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.widgets.WidgetItem;

public abstract class WidgetItemOverlay extends Overlay
{
	private boolean onInventory;
	private boolean onBank;

	protected WidgetItemOverlay()
	{
		setPosition(OverlayPosition.DYNAMIC);
	}

	protected void showOnInventory()
	{
		onInventory = true;
	}

	protected void showOnBank()
	{
		onBank = true;
	}

	public abstract void renderItemOverlay(Graphics2D graphics, int itemId, WidgetItem item);

	@Override
	public Dimension render(Graphics2D graphics)
	{
		Client client = Client.current();
		if (onInventory)
		{
			renderSlots(graphics, client.inventory, false);
		}
		if (onBank && client.bankOpen)
		{
			renderSlots(graphics, client.bank, true);
		}
		return null;
	}

	private void renderSlots(Graphics2D graphics, List<Item> items, boolean bank)
	{
		for (int slot = 0; slot < items.size(); slot++)
		{
			renderItemOverlay(graphics, items.get(slot).getId(), new WidgetItem(slotBounds(bank, slot)));
		}
	}

	/** Where a slot of the inventory (4 across, at the right) or the bank (8 across) is drawn. */
	public static Rectangle slotBounds(boolean bank, int slot)
	{
		int columns = bank ? 8 : 4;
		// This is a fixed layout, where the client reads each widget's own bounds. For example,
		// inventory slot 5 gives x 563 + 1 × 42 = 605 and y 213 + 1 × 36 = 249, in a box 36 by 32.
		return new Rectangle((bank ? 20 : 563) + slot % columns * 42, (bank ? 120 : 213) + slot / columns * 36, 36, 32);
	}
}
