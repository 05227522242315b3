/*
 * Drives the plugin through Game to check three things: its start and shutdown, its choice of one
 * action per tick, and how the bar and hybrid settings pick its furnace task. The tests read the
 * manager's current state and last result, and the client's ordered list of recorded interactions.
 * The last test runs the command-line Launcher on a copy of the sample scenario, capturing
 * standard output and reading back the saved picture.
 */
package gg.normetro.minigames;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import app.bank.gear.steps.AbstractFurnaceTask;
import app.bank.gear.steps.AdamantiteBarTask;
import app.bank.gear.steps.AdamantiteBarTaskAlt;
import app.bank.gear.steps.BankGearResolver;
import app.bank.gear.steps.FurnaceItemOverlay;
import app.bank.gear.steps.GameObjectCache;
import app.bank.gear.steps.InventoryCountOverlay;
import app.bank.gear.steps.IronFurnaceTask;
import app.bank.gear.steps.MithrilFurnaceAltTask;
import app.bank.gear.steps.MithrilFurnaceTask;
import app.bank.gear.steps.ObjectClickboxOverlay;
import app.bank.gear.steps.RuniteFurnaceAltTask;
import app.bank.gear.steps.RuniteFurnaceTask;
import app.bank.gear.steps.TilePolygonOverlay;
import app.bank.gear.steps.WidgetHighlightOverlay;

import gg.normetro.minigames.overlays.InstructionOverlay;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import net.runelite.api.Perspective;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.Launcher;
import net.runelite.client.ui.overlay.OverlayManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plugin starts and stops, runs each tick, and takes its mode from the config.
 */
class SquireBlastFurnaceTest
{
	@Test
	void startAddsTheOverlaysAndStopRemovesThem() throws Exception
	{
		// No tick yet, so the overlays and the object cache must already be in place from start
		// alone.
		Game game = new Game("config.barChoice=RUNITE", "object.9100=1942,4967,0", "runEnabled=true");
		OverlayManager overlays = game.injector.getInstance(OverlayManager.class);
		// Exactly these classes, one each, in exactly this order.
		assertEquals(List.of(InstructionOverlay.class, FurnaceItemOverlay.class, InventoryCountOverlay.class,
				ObjectClickboxOverlay.class, TilePolygonOverlay.class, WidgetHighlightOverlay.class),
			overlays.getOverlays().stream().map(Object::getClass).collect(Collectors.toList()));
		// assertSame: the cache must return the very GameObject the client lists, not an equal
		// copy.
		assertSame(game.client.objects.get(0), game.injector.getInstance(GameObjectCache.class).getObject(9100));
		game.tick();
		// The first tick turns barChoice RUNITE into a RuniteFurnaceTask.
		assertEquals(RuniteFurnaceTask.class, game.plugin.getManager().getState().getClass());
		// Shutting down must remove every overlay and leave no chosen task.
		game.plugin.shutDown();
		assertEquals(List.of(), overlays.getOverlays());
		assertNull(game.plugin.getManager().getState());
	}

	@Test
	void eachTickRunsTheTasksByPriorityUntilOneActs() throws Exception
	{
		// gloves to put on, and run is off: turning run on comes first and ends the tick
		Game game = new Game("config.barChoice=STEEL", "inventory=12019,1580", "runEnergy=90");
		game.tick();
		assertEquals(List.of("run on"), game.client.interactions);
		assertNotNull(game.plugin.getManager().getState());
		// A task is chosen and has acted, yet the first tick leaves the last result null.
		assertNull(game.plugin.getManager().getLastResult());
		game.tick();
		// The second tick appends the click on item 1580. "[, , ]" is Arrays.toString of the three
		// empty strings passed to that item's interact.
		assertEquals(List.of("run on", "item 1580 [, , ]"), game.client.interactions);
	}

	@Test
	void modeFollowsTheConfig() throws Exception
	{
		// Columns: barChoice, hybrid, hybridChoice and the expected task class. Rows with hybrid
		// off all give MITHRIL as hybridChoice and expect the bar's own task. GOLD with hybrid on
		// takes its task from hybridChoice, while MITHRIL with hybrid on still gives
		// MithrilFurnaceTask.
		Object[][] modes = {{"GOLD", "false", "MITHRIL", BankGearResolver.class},
			{"STEEL", "false", "MITHRIL", IronFurnaceTask.class},
			{"MITHRIL", "true", "RUNITE", MithrilFurnaceTask.class},
			{"ADAMANTITE", "false", "MITHRIL", AdamantiteBarTask.class},
			{"RUNITE", "false", "MITHRIL", RuniteFurnaceTask.class},
			{"GOLD", "true", "MITHRIL", MithrilFurnaceAltTask.class},
			{"GOLD", "true", "ADAMANTITE", AdamantiteBarTaskAlt.class},
			{"GOLD", "true", "RUNITE", RuniteFurnaceAltTask.class}};
		for (Object[] mode : modes)
		{
			// Each row gets a fresh Game and calls updateState directly with no tick, so no
			// earlier row's task can carry over.
			Game game = new Game("config.barChoice=" + mode[0], "config.hybrid=" + mode[1], "config.hybridChoice=" + mode[2]);
			game.plugin.getManager().updateState();
			// The message names the row that failed.
			assertEquals(mode[3], game.plugin.getManager().getState().getClass(), mode[0] + " " + mode[1] + " " + mode[2]);
		}
	}

	@Test
	void modeIsKeptUntilTheConfigChangesIt() throws Exception
	{
		Game game = new Game("config.barChoice=STEEL", "inventory=12019", "equipment=1580");
		game.step();
		AbstractFurnaceTask steel = game.plugin.getManager().getState();
		// A second updateState with unchanged settings must keep the same task instance and its
		// last result.
		game.plugin.getManager().updateState();
		assertSame(steel, game.plugin.getManager().getState());
		assertNotNull(game.plugin.getManager().getLastResult());
		// The config proxy reads the settings map on every call, so the next updateState sees the
		// new barChoice without restarting the plugin.
		game.config.setConfiguration("squireblastfurnace", "barChoice", "MITHRIL");
		game.plugin.getManager().updateState();
		assertEquals(MithrilFurnaceTask.class, game.plugin.getManager().getState().getClass());
		// The new task starts with no last result.
		assertNull(game.plugin.getManager().getLastResult());
	}

	@Test
	void launcherRunsTheSampleScenario(@TempDir Path folder) throws Exception
	{
		Properties scenario = new Properties();
		try (var reader = Files.newBufferedReader(Path.of("stubs/sample-scenario.properties")))
		{
			scenario.load(reader);
		}
		Path picture = folder.resolve("overlays.png");
		// Points the picture into the temporary folder, so the launcher writes its PNG there and
		// not into the working directory.
		scenario.setProperty("picture", picture.toString());
		Path file = folder.resolve("scenario.properties");
		try (Writer writer = Files.newBufferedWriter(file))
		{
			scenario.store(writer, null);
		}
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Captures standard output to compare the printed lines. The finally restores it even when
		// main throws, so later tests still print normally.
		System.setOut(new PrintStream(printed, true));
		try
		{
			Launcher.main(new String[]{file.toString()});
		}
		finally
		{
			System.setOut(out);
		}
		// One line per tick, so the sample scenario runs two ticks and the plugin makes no
		// interaction in either; the last line names the picture.
		assertEquals(List.of("tick 1: no interaction", "tick 2: no interaction", "overlays drawn to " + picture),
			printed.toString().lines().collect(Collectors.toList()));
		// the belt, the step chosen, is outlined
		Rectangle belt = Perspective.getCanvasTilePoly(null, new LocalPoint(0, 2)).getBounds();
		// The launcher paints a dark background first, so this checks the outline's exact colour
		// rather than whether anything was drawn.
		assertEquals(Color.BLUE, new Color(ImageIO.read(picture.toFile()).getRGB(belt.x + belt.width, belt.y + 5)));
	}
}
