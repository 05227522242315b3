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
			renderSlots(graphics, client.inventory, 4, 563, 213);
		}
		if (onBank && client.bankOpen)
		{
			renderSlots(graphics, client.bank, 8, 20, 40);
		}
		return null;
	}

	private void renderSlots(Graphics2D graphics, List<Item> items, int columns, int left, int top)
	{
		for (int slot = 0; slot < items.size(); slot++)
		{
			Rectangle bounds = new Rectangle(left + slot % columns * 42, top + slot / columns * 36, 36, 32);
			renderItemOverlay(graphics, items.get(slot).getId(), new WidgetItem(bounds));
		}
	}
}
