package gg.normetro.minigames;

import app.bank.gear.steps.AbstractFurnaceTask;
import app.bank.gear.steps.FurnaceTask;

import com.google.inject.Injector;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.Properties;
import java.util.stream.Stream;

import net.runelite.api.Client;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.Launcher;

/**
 * The plugin started over a scenario's game state, joined as the launcher joins it.
 */
public final class Game
{
	public final ConfigManager config = new ConfigManager();
	public final SquireBlastFurnace plugin = new SquireBlastFurnace();
	public final EventBus eventBus = new EventBus();
	public final Client client;
	public final Injector injector;

	public Game(String... scenario) throws Exception
	{
		client = Launcher.world(properties(scenario), config);
		injector = Launcher.start(plugin, eventBus, client, config);
	}

	/**
	 * A scenario's lines and more; a later line of the same key replaces an earlier one.
	 */
	public static Game of(String[] scenario, String... more)
	{
		try
		{
			return new Game(Stream.concat(Stream.of(scenario), Stream.of(more)).toArray(String[]::new));
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static Properties properties(String... lines) throws IOException
	{
		Properties properties = new Properties();
		properties.load(new StringReader(String.join("\n", lines)));
		return properties;
	}

	public void tick()
	{
		eventBus.post(new GameTick());
	}

	/**
	 * The step the configured mode picks now.
	 */
	public FurnaceTask step()
	{
		plugin.getManager().updateState();
		return plugin.getManager().computeResult();
	}

	/**
	 * The name of the mode's step field that holds the step picked now, or the step's class name.
	 */
	public String stepName() throws IllegalAccessException
	{
		FurnaceTask step = step();
		AbstractFurnaceTask mode = plugin.getManager().getState();
		for (Class<?> type = mode.getClass(); type != Object.class; type = type.getSuperclass())
		{
			for (Field field : type.getDeclaredFields())
			{
				field.setAccessible(true);
				if (field.get(mode) == step)
				{
					return field.getName();
				}
			}
		}
		return step == null ? null : step.getClass().getSimpleName();
	}
}
