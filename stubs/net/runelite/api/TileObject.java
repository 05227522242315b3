// Stand-in for the game client's API: an object on a tile; interact records the click on the Client.
package net.runelite.api;

import lombok.Getter;

import net.runelite.api.coords.WorldPoint;

@Getter
public class TileObject
{
	private final int id;
	private final WorldPoint worldLocation;

	public TileObject(int id, WorldPoint worldLocation)
	{
		this.id = id;
		this.worldLocation = worldLocation;
	}

	/**
	 * Records the click only; no state changes.
	 */
	public void interact(int action)
	{
		Client.current().record("object " + id + " action " + action);
	}
}
