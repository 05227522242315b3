package gg.normetro.minigames;

import app.bank.gear.steps.BlastFurnaceController;
import app.bank.gear.steps.BlastFurnaceManager;

import com.google.inject.Inject;

import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.Plugin;

public class SquireBlastFurnace extends Plugin
{
	/**
	 * The tile beside the bar dispenser, walked to while the bars are made.
	 */
	public static WorldPoint destination = new WorldPoint(1940, 4962, 0);

	@Inject
	private BlastFurnaceController controller;

	@Inject
	private BlastFurnaceManager manager;

	public BlastFurnaceController a()
	{
		return controller;
	}

	public BlastFurnaceManager b()
	{
		return manager;
	}
}
