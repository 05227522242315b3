// Stand-in for the game client: loads the plugin as the client does, feeds it the game state of a
// scenario file, posts its ticks, prints the interactions the plugin made and saves the overlays
// as a picture. Usage: Launcher [scenario.properties]; README.md lists the keys a scenario takes.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.minigames.SquireBlastFurnace;
import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.imageio.ImageIO;

import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.Item;
import net.runelite.api.Perspective;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayLayer;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.WidgetItemOverlay;

public final class Launcher
{
	private Launcher()
	{
	}

	public static void main(String[] args) throws Exception
	{
		Properties scenario = new Properties();
		try (Reader reader = Files.newBufferedReader(Path.of(args.length > 0 ? args[0] : "stubs/sample-scenario.properties")))
		{
			scenario.load(reader);
		}
		ConfigManager configManager = new ConfigManager();
		Client client = world(scenario, configManager);
		EventBus eventBus = new EventBus();
		Injector injector = start(new SquireBlastFurnace(), eventBus, client, configManager);
		int ticks = Integer.parseInt(scenario.getProperty("ticks", "1").trim());
		for (int tick = 1; tick <= ticks; tick++)
		{
			int before = client.interactions.size();
			// Ticks run back to back, and the recorded interactions change nothing, so the state
			// stays as the scenario set it, unlike the game.
			eventBus.post(new GameTick());
			List<String> made = client.interactions.subList(before, client.interactions.size());
			System.out.println("tick " + tick + ": " + (made.isEmpty() ? "no interaction" : String.join("; ", made)));
		}
		File picture = new File(scenario.getProperty("picture", "overlays.png").trim());
		ImageIO.write(draw(client, injector.getInstance(OverlayManager.class)), "png", picture);
		System.out.println("overlays drawn to " + picture);
	}

	/**
	 * Creates the plugin's injector as the client does, starts the plugin, registers it on the
	 * event bus and posts a GameObjectSpawned for each object of the scene.
	 */
	public static Injector start(SquireBlastFurnace plugin, EventBus eventBus, Client client, ConfigManager configManager)
		throws Exception
	{
		Injector parent = Guice.createInjector(binder ->
		{
			binder.bind(Client.class).toInstance(client);
			binder.bind(ConfigManager.class).toInstance(configManager);
		});
		Injector injector = parent.createChildInjector(binder -> binder.bind(SquireBlastFurnace.class).toInstance(plugin), plugin);
		((Plugin) plugin).startUp();
		eventBus.register(plugin);
		// Every object is posted once at start, even one beyond the loaded scene, unlike the
		// client, which posts objects as they load.
		client.objects.forEach(object -> eventBus.post(new GameObjectSpawned(object)));
		return injector;
	}

	/**
	 * Sets the stand-in's game state, and the plugin's settings, from a scenario.
	 */
	public static Client world(Properties scenario, ConfigManager configManager)
	{
		Client client = Client.reset();
		String group = SquireBlastFurnaceConfig.class.getAnnotation(ConfigGroup.class).value();
		for (String key : scenario.stringPropertyNames())
		{
			String value = scenario.getProperty(key).trim();
			String name = key.substring(key.indexOf('.') + 1);
			if (key.startsWith("config."))
			{
				configManager.setConfiguration(group, name, value);
			}
			else if (key.startsWith("varbit."))
			{
				client.varbits.put(Integer.parseInt(name), Integer.parseInt(value));
			}
			else if (key.startsWith("skill."))
			{
				client.boostedLevels.put(Skill.valueOf(name), Integer.parseInt(value));
			}
			else if (key.startsWith("object."))
			{
				client.objects.add(new GameObject(Integer.parseInt(name), point(value)));
			}
			else if (key.startsWith("widget."))
			{
				int[] box = numbers(value);
				client.widgets.put(WidgetInfo.valueOf(name), new Widget(WidgetInfo.valueOf(name), new Rectangle(box[0], box[1], box[2], box[3])));
			}
		}
		if (scenario.containsKey("player"))
		{
			client.localPlayer = new Player(point(scenario.getProperty("player")), flag(scenario, "moving"));
		}
		if (scenario.containsKey("destination"))
		{
			client.destination = point(scenario.getProperty("destination"));
		}
		client.runEnergy = Integer.parseInt(scenario.getProperty("runEnergy", "100").trim());
		client.weight = Integer.parseInt(scenario.getProperty("weight", "0").trim());
		client.runEnabled = flag(scenario, "runEnabled");
		client.bankOpen = flag(scenario, "bankOpen");
		client.pinWindowOpen = flag(scenario, "pinWindowOpen");
		client.productionOpen = flag(scenario, "productionOpen");
		items(scenario.getProperty("inventory", ""), client.inventory, true);
		items(scenario.getProperty("bank", ""), client.bank, false);
		items(scenario.getProperty("equipment", ""), client.equipment, false);
		return client;
	}

	/**
	 * "id" or "id*count", comma separated; the inventory holds one item a slot, the others a stack.
	 */
	private static void items(String list, List<Item> into, boolean oneASlot)
	{
		for (String entry : list.split(","))
		{
			if (entry.isBlank())
			{
				continue;
			}
			String[] parts = entry.trim().split("\\*");
			int id = Integer.parseInt(parts[0].trim());
			int count = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 1;
			if (oneASlot)
			{
				for (int slot = 0; slot < count; slot++)
				{
					into.add(new Item(id, 1));
				}
			}
			else
			{
				into.add(new Item(id, count));
			}
		}
	}

	private static boolean flag(Properties scenario, String key)
	{
		return Boolean.parseBoolean(scenario.getProperty(key, "false").trim());
	}

	private static WorldPoint point(String value)
	{
		int[] xyz = numbers(value);
		return new WorldPoint(xyz[0], xyz[1], xyz[2]);
	}

	private static int[] numbers(String value)
	{
		return Arrays.stream(value.split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
	}

	/**
	 * Draws a plain view of the scene (object and player tiles, the ids of the items in their slots), then every overlay
	 * added, those always on top last; an overlay that throws is reported and skipped.
	 */
	private static BufferedImage draw(Client client, OverlayManager overlayManager)
	{
		BufferedImage image = new BufferedImage(Perspective.CANVAS_WIDTH, Perspective.CANVAS_HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setColor(new Color(50, 45, 40));
		graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
		graphics.setColor(Color.GRAY);
		for (GameObject object : client.objects)
		{
			Shape clickbox = object.getClickbox();
			if (clickbox != null)
			{
				Rectangle tile = clickbox.getBounds();
				graphics.draw(tile);
				graphics.drawString(String.valueOf(object.getId()), tile.x, tile.y - 2);
			}
		}
		slots(graphics, client.inventory, false);
		if (client.bankOpen)
		{
			slots(graphics, client.bank, true);
		}
		if (client.localPlayer != null)
		{
			graphics.setColor(Color.WHITE);
			graphics.fillOval(Perspective.CANVAS_WIDTH / 2 - 6, Perspective.CANVAS_HEIGHT / 2 - 6, 12, 12);
		}
		for (OverlayLayer layer : OverlayLayer.values())
		{
			for (Overlay overlay : overlayManager.getOverlays())
			{
				if (overlay.getLayer() != layer)
				{
					continue;
				}
				Graphics2D overlayGraphics = (Graphics2D) graphics.create();
				if (overlay.getPosition() != OverlayPosition.DYNAMIC)
				{
					// Every overlay that is not dynamic is shifted by the same 8 pixels, unlike
					// RuneLite's renderer, which places each by its position and size.
					overlayGraphics.translate(8, 8);
				}
				try
				{
					overlay.render(overlayGraphics);
				}
				catch (RuntimeException e)
				{
					System.err.println("Error rendering " + overlay.getClass().getSimpleName() + ": " + e);
				}
				overlayGraphics.dispose();
			}
		}
		graphics.dispose();
		return image;
	}

	private static void slots(Graphics2D graphics, List<Item> items, boolean bank)
	{
		graphics.setColor(Color.GRAY);
		for (int slot = 0; slot < items.size(); slot++)
		{
			Rectangle bounds = WidgetItemOverlay.slotBounds(bank, slot);
			graphics.drawString(String.valueOf(items.get(slot).getId()), bounds.x + 2, bounds.y + bounds.height - 4);
		}
	}
}
