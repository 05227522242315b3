package gg.normetro.minigames;

import app.bank.gear.steps.BankCoalBagTask;
import app.bank.gear.steps.BlastFurnaceController;
import app.bank.gear.steps.BlastFurnaceManager;
import app.bank.gear.steps.DefaultStepTask;
import app.bank.gear.steps.EquipGauntletsTask;
import app.bank.gear.steps.FurnaceItemOverlay;
import app.bank.gear.steps.GameObjectCache;
import app.bank.gear.steps.InventoryCountOverlay;
import app.bank.gear.steps.ObjectClickboxOverlay;
import app.bank.gear.steps.RunToggleTask;
import app.bank.gear.steps.TilePolygonOverlay;
import app.bank.gear.steps.WidgetHighlightOverlay;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provides;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.minigames.overlays.InstructionOverlay;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;

public class SquireBlastFurnace extends Plugin
{
	/**
	 * The tile beside the bar dispenser, walked to while the bars are made.
	 */
	public static WorldPoint destination = new WorldPoint(1940, 4962, 0);

	private static final List<Class<? extends Overlay>> OVERLAYS = List.of(InstructionOverlay.class,
		FurnaceItemOverlay.class, InventoryCountOverlay.class, ObjectClickboxOverlay.class,
		TilePolygonOverlay.class, WidgetHighlightOverlay.class);

	private static final List<Class<? extends Task>> TASKS = List.of(RunToggleTask.class,
		EquipGauntletsTask.class, BankCoalBagTask.class, DefaultStepTask.class);

	@Inject
	private Injector injector;

	@Inject
	private OverlayManager overlayManager;

	@Inject
	private BlastFurnaceController controller;

	@Inject
	private BlastFurnaceManager manager;

	@Inject
	private GameObjectCache objectCache;

	private final List<Overlay> overlays = new ArrayList<>();

	private final List<Task> tasks = new ArrayList<>();

	@Provides
	SquireBlastFurnaceConfig provideConfig(ConfigManager configManager)
	{
		return configManager.getConfig(SquireBlastFurnaceConfig.class);
	}

	@Override
	protected void startUp()
	{
		controller.resetTrackers();
		OVERLAYS.stream().map(injector::getInstance).forEach(overlays::add);
		overlays.forEach(overlayManager::add);
		// highest priority first
		TASKS.stream()
			.sorted(Comparator.comparingInt(task -> -task.getAnnotation(TaskDesc.class).priority()))
			.map(injector::getInstance)
			.forEach(tasks::add);
	}

	@Override
	protected void shutDown()
	{
		overlays.forEach(overlayManager::remove);
		overlays.clear();
		tasks.clear();
		manager.reset();
	}

	@Subscribe
	public void onGameTick(GameTick tick)
	{
		controller.runCycle();
		manager.updateState();
		for (Task task : tasks)
		{
			if (task.run())
			{
				break;
			}
		}
	}

	@Subscribe
	public void onGameObjectSpawned(GameObjectSpawned event)
	{
		objectCache.add(event.getGameObject());
	}

	public BlastFurnaceController getController()
	{
		return controller;
	}

	public BlastFurnaceManager getManager()
	{
		return manager;
	}
}
