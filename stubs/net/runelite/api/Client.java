// Stand-in for the game client's API: the in-memory game state that the launcher and tests set,
// and the ordered record of every interaction the plugin makes (recorded, not simulated).
package net.runelite.api;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

public class Client
{
	public static final int INVENTORY_SIZE = 28;

	private static Client current = new Client();

	public final List<Item> inventory = new ArrayList<>();
	public final List<Item> bank = new ArrayList<>();
	public final List<Item> equipment = new ArrayList<>();
	public final Map<Integer, Integer> varbits = new HashMap<>();
	public final Map<Skill, Integer> boostedLevels = new EnumMap<>(Skill.class);
	public final Map<WidgetInfo, Widget> widgets = new EnumMap<>(WidgetInfo.class);
	public final List<GameObject> objects = new ArrayList<>();
	public final List<String> interactions = new ArrayList<>();
	public Player localPlayer;
	public WorldPoint destination;
	public int runEnergy = 100;
	public boolean runEnabled;
	public boolean bankOpen;
	public boolean pinWindowOpen;
	public boolean productionOpen;
	public int weight;

	/** The state that the static client API reads. */
	public static Client current()
	{
		return current;
	}

	/** Starts a new, empty game state. */
	public static Client reset()
	{
		return current = new Client();
	}

	public void record(String interaction)
	{
		interactions.add(interaction);
	}

	/**
	 * Never null: BANK gives the bank even while it is closed, and any other id gives the
	 * inventory padded to 28 slots, unlike RuneLite, which gives null for a container not loaded.
	 */
	public ItemContainer getItemContainer(InventoryID id)
	{
		if (id == InventoryID.BANK)
		{
			return new ItemContainer(bank.toArray(new Item[0]));
		}
		Item[] slots = new Item[INVENTORY_SIZE];
		for (int i = 0; i < slots.length; i++)
		{
			slots[i] = i < inventory.size() ? inventory.get(i) : new Item(-1, 0);
		}
		return new ItemContainer(slots);
	}

	public int getVarbitValue(int varbit)
	{
		return varbits.getOrDefault(varbit, 0);
	}

	public int getWeight()
	{
		return weight;
	}

	public int getBoostedSkillLevel(Skill skill)
	{
		return boostedLevels.getOrDefault(skill, 1);
	}

	public Widget getWidget(WidgetInfo info)
	{
		return widgets.get(info);
	}
}
