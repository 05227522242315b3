/*
 * Renders each overlay class alone onto a black canvas the size of the client and reads pixels
 * back, to check which game element the chosen step highlights. Every test builds a game from the
 * shared STEEL keys plus its own, and ticks once before drawing, so the overlays show whatever
 * step that tick chose. Some tests then change plugin state and tick again. Positions come from
 * the same tile projection and slot layout the overlays use. Colours are sampled on an outline's
 * right edge, five pixels below its top.
 */
package gg.normetro.minigames;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.bank.gear.steps.FurnaceItemOverlay;
import app.bank.gear.steps.InventoryCountOverlay;
import app.bank.gear.steps.ObjectClickboxOverlay;
import app.bank.gear.steps.TilePolygonOverlay;
import app.bank.gear.steps.WidgetHighlightOverlay;

import gg.normetro.minigames.overlays.InstructionOverlay;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import net.runelite.api.Perspective;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.WidgetItemOverlay;

import org.junit.jupiter.api.Test;

/**
 * Each overlay marks what the chosen step acts on.
 */
class OverlayTest
{
	/**
	 * Shared state for every test: the STEEL bar choice, run on, object 9100 one tile north of the
	 * player, and the deposit-inventory button as a 36-pixel square at 400,300. Each test adds its
	 * own inventory and other keys.
	 */
	private static final String[] STEEL = {"config.barChoice=STEEL", "equipment=1580", "runEnabled=true",
		"player=1942,4966,0", "object.9100=1942,4967,0", "widget.BANK_DEPOSIT_INVENTORY=400,300,36,36"};

	/**
	 * Ticks once so that a step has been chosen before anything is drawn.
	 */
	private static Game game(String... more)
	{
		Game game = Game.of(STEEL, more);
		game.tick();
		return game;
	}

	/**
	 * Renders only the registered overlays of the given class onto a black image, each with a
	 * fresh Graphics and no background or offset, so any non-black pixel came from that class.
	 */
	private static BufferedImage draw(Game game, Class<? extends Overlay> type)
	{
		BufferedImage image = new BufferedImage(Perspective.CANVAS_WIDTH, Perspective.CANVAS_HEIGHT, BufferedImage.TYPE_INT_RGB);
		game.injector.getInstance(OverlayManager.class).getOverlays().stream()
			.filter(type::isInstance)
			.forEach(overlay -> overlay.render(image.createGraphics()));
		return image;
	}

	/**
	 * Screen bounds of a world tile on plane 0. With the flat projection, the tile one north of
	 * the player (0,1 locally) spans x 366 to 398 and y 203 to 235.
	 */
	private static Rectangle tile(Game game, int x, int y)
	{
		return Perspective.getCanvasTilePoly(game.client, LocalPoint.fromWorld(game.client, new WorldPoint(x, y, 0))).getBounds();
	}

	/**
	 * new Color(int) ignores the alpha byte, so the result is opaque and compares equal to opaque
	 * colours such as Color.BLUE.
	 */
	private static Color at(BufferedImage image, int x, int y)
	{
		return new Color(image.getRGB(x, y));
	}

	/**
	 * True when every pixel's RGB bits are zero. The image starts black, so this passes for an
	 * overlay that drew nothing, and also for one that drew only pure black.
	 */
	private static boolean blank(BufferedImage image)
	{
		return Arrays.stream(image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth())).allMatch(rgb -> (rgb & 0xFFFFFF) == 0);
	}

	@Test
	void objectToClickIsOutlined() throws Exception
	{
		Game game = game("inventory=12019,453*26");
		Rectangle belt = tile(game, 1942, 4967);
		BufferedImage image = draw(game, ObjectClickboxOverlay.class);
		// belt.x + belt.width is the polygon's right edge, where a stroked outline lands; five
		// pixels down keeps clear of the corner.
		assertEquals(Color.BLUE, at(image, belt.x + belt.width, belt.y + 5));
		// the fill is a faint blue, not green
		assertEquals(0, at(image, belt.x + 3, belt.y + 3).getGreen());
		// The exact blue depends on the fill's alpha, so only which channels are non-zero is
		// checked.
		assertTrue(at(image, belt.x + 3, belt.y + 3).getBlue() > 0);
		// With the inventory filled from 453, which is COAL, the chosen step acts on the object,
		// so the tile, widget and bank-item overlays must stay blank.
		assertTrue(blank(draw(game, TilePolygonOverlay.class)));
		assertTrue(blank(draw(game, WidgetHighlightOverlay.class)));
		assertTrue(blank(draw(game, FurnaceItemOverlay.class)));
	}

	@Test
	void tileToWalkToIsOutlined() throws Exception
	{
		Game game = game("inventory=12019");
		// Setting the flag alone changes nothing on screen; the second tick makes the plugin
		// choose again.
		game.plugin.getController().getFurnaceCheck().setOreLoaded(true);
		game.tick();
		// Tile 1940,4962 is two west and four south of the player, so on the flat projection it
		// spans x 302 to 334 and y 363 to 395.
		Rectangle dispenser = tile(game, 1940, 4962);
		assertEquals(ColorScheme.PROGRESS_COMPLETE_COLOR, at(draw(game, TilePolygonOverlay.class), dispenser.x + dispenser.width, dispenser.y + 5));
		assertTrue(blank(draw(game, ObjectClickboxOverlay.class)));
	}

	@Test
	void buttonToClickIsOutlinedWhileItIsLoaded() throws Exception
	{
		Game game = game("inventory=12019,2353*26", "bankOpen=true");
		// 436,318 lies on the right edge of the button's 400,300,36,36 bounds, halfway down.
		assertEquals(ColorScheme.BRAND_BLUE, at(draw(game, WidgetHighlightOverlay.class), 436, 318));
		// With the widget removed, getWidget gives null, and the overlay must draw nothing,
		// without another tick.
		game.client.widgets.clear();
		assertTrue(blank(draw(game, WidgetHighlightOverlay.class)));
	}

	@Test
	void bankItemsToWithdrawAreOutlined() throws Exception
	{
		Game game = game("inventory=12019", "bankOpen=true", "bank=453*100,440*100", "varbit.949=27", "player=1948,4958,0");
		// Both the varbit and the coal bag tracker read 27 before the second tick picks the step.
		game.plugin.getController().getCoalBagTracker().setRemaining(27);
		game.tick();
		BufferedImage image = draw(game, FurnaceItemOverlay.class);
		// slot 1 holds the ore, slot 0 the coal
		Rectangle ore = WidgetItemOverlay.slotBounds(true, 1);
		Rectangle coal = WidgetItemOverlay.slotBounds(true, 0);
		assertEquals(ColorScheme.BRAND_ORANGE, at(image, ore.x + ore.width, ore.y + 5));
		// The image starts black, so black at the coal slot's edge means no outline was drawn
		// there.
		assertEquals(Color.BLACK, at(image, coal.x + coal.width, coal.y + 5));
	}

	@Test
	void coalBagShowsItsCoalAndThePanelIsDrawn() throws Exception
	{
		Game game = game("inventory=12019");
		BufferedImage image = draw(game, InventoryCountOverlay.class);
		// The search covers the top ten rows of inventory slot 0, which holds 12019, the only item
		// given. It starts one pixel left of the slot as well.
		Rectangle bag = WidgetItemOverlay.slotBounds(false, 0);
		boolean written = false;
		for (int x = bag.x - 1; x < bag.x + bag.width; x++)
		{
			for (int y = bag.y; y < bag.y + 10; y++)
			{
				written |= at(image, x, y).equals(ColorScheme.BRAND_ORANGE);
			}
		}
		assertTrue(written);
		// Checks only that the panel drew something non-black, not what it says.
		assertFalse(blank(draw(game, InstructionOverlay.class)));
	}
}
